/*
 * Stands for the Compose runtime's state factories under the names the decompiled files call.
 */
package app.device;

public final class Support {
    private Support() {
    }

    public static IntState intState(int value) {
        return new IntState(value);
    }
}
