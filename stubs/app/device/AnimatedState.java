/*
 * Stands for Compose's State<Dp> of animateDpAsState: the stand-in holds the target value.
 */
package app.device;

public final class AnimatedState {
    private final DpValue value;

    public AnimatedState(DpValue value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
