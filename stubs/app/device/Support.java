/*
 * Stands for the Kotlin stdlib and Compose runtime helpers the decompiled files call under this
 * name: Result's failure check and the int state factory.
 */
package app.device;

import kotlin.ResultKt;

public final class Support {
    private Support() {
    }

    /** kotlin.ResultKt.throwOnFailure: throws the exception of a failed Result a body resumes with. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static IntState intState(int value) {
        return new IntState(value);
    }
}
