/*
 * Stands for Compose's State<Float> of an animation: the stand-in holds the animation's target.
 */
package app.device;

public final class FloatState {
    private final float value;

    public FloatState(float value) {
        this.value = value;
    }

    public float getFloat() {
        return value;
    }

    public Float getValue() {
        return value;
    }
}
