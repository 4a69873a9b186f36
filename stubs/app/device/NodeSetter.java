/*
 * Stands for Compose UI's node setters (ComposeUiNode.SetModifier and the like): writes one value
 * into a UiNode.
 */
package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2<UiNode, Object, Unit> {
}
