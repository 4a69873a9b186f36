/*
 * Stands for Compose's TextUnit: sp and em values packed in a long (unit type in the upper 32
 * bits, the float's bits in the lower), as TextUnit keeps them.
 */
package app.device;

public final class Units {
    private static final long SP = 1L << 32;
    private static final long EM = 2L << 32;

    private Units() {
    }

    public static long sp(int value) {
        return SP | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static long em(double value) {
        return EM | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }

    /** The unit as text, or null for an unspecified one (0). */
    public static String format(long unit) {
        float value = Float.intBitsToFloat((int) unit);
        long type = unit & (3L << 32);
        return type == SP ? value + "sp" : type == EM ? value + "em" : null;
    }
}
