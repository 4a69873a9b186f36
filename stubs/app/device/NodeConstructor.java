/*
 * Stands for Compose UI's node constructor (ComposeUiNode.Constructor): makes an empty UiNode.
 */
package app.device;

import kotlin.jvm.functions.Function0;

public interface NodeConstructor extends Function0<UiNode> {
}
