/*
 * Stands for the Compose runtime's int state factory under the name the decompiled files call.
 */
package app.device;

public final class Support {
    private Support() {
    }

    public static IntState intState(int value) {
        return new IntState(value);
    }
}
