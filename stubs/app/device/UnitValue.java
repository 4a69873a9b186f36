/*
 * Stands for Kotlin's Unit under a second name; its INSTANCE is VoidResult's one value.
 */
package app.device;

public final class UnitValue extends VoidResult {
    public static final UnitValue INSTANCE = (UnitValue) VoidResult.INSTANCE;

    UnitValue() {
    }
}
