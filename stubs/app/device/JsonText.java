/*
 * Stands for kotlinx.serialization's internal printQuoted: writes a string as a quoted, escaped
 * JSON string. Forwards to the real one in kotlinx-serialization-json.
 */
package app.device;

import kotlinx.serialization.json.internal.StringOpsKt;

public final class JsonText {
    private JsonText() {
    }

    public static void appendKey(String key, StringBuilder sb) {
        StringOpsKt.printQuoted(sb, key);
    }
}
