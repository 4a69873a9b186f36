/*
 * Stands for Compose UI's Modifier under the decompiled files' name: every stand-in modifier
 * (the empty one, chains, named elements) is one.
 */
package app.device;

import androidx.compose.ui.Modifier;

public interface UiModifier extends Modifier {
}
