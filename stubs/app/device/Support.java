/*
 * Stands for the Kotlin stdlib helpers the decompiled files call under this name.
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
}
