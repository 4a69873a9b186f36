/*
 * Stands for the Compose runtime's Updater.set: applies a value to the current node when inserting
 * or when it differs from the one remembered at this slot.
 */
package app.device;

import java.util.Objects;

public final class Updater {
    private Updater() {
    }

    public static void set(Object value, ComposerImpl composer, NodeSetter setter) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
