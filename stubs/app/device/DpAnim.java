/*
 * Stands for Compose's animateDpAsState: animations give their target value at once.
 */
package app.device;

public final class DpAnim {
    private DpAnim() {
    }

    public static AnimatedState animate(float target, Object spec, String label, Composer composer, int changed, int mask) {
        return new AnimatedState(new DpValue(target));
    }
}
