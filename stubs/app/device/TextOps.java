/*
 * Stands for Kotlin's CharSequence.isBlank.
 */
package app.device;

import kotlin.text.StringsKt;

public final class TextOps {
    private TextOps() {
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}
