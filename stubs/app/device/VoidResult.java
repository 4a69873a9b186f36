/*
 * Stands for Kotlin's Unit, the value a decompiled function returns when it has nothing to return.
 * Its one instance is a UnitValue, the same Unit under the other name.
 */
package app.device;

public class VoidResult {
    public static final VoidResult INSTANCE = new UnitValue();

    VoidResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
