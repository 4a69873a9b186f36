/*
 * Stands for Compose UI's ComposeUiNode constructor and setters, for nodes the decompiled code
 * emits by hand: the layout policy names the node's kind (its toString), the modifier is kept;
 * locals and the compound hash are not needed by a tree that is never measured.
 */
package app.device;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class NodeSetters {
    public static final NodeConstructor constructor = () -> new UiNode("node");
    public static final NodeSetter setPolicy = (node, policy) -> {
        node.kind = String.valueOf(policy);
        return Unit.INSTANCE;
    };
    public static final NodeSetter setLocals = (node, locals) -> Unit.INSTANCE;
    public static final NodeSetter setCompoundHash = (node, hash) -> Unit.INSTANCE;
    public static final NodeSetter setModifier = (node, modifier) -> {
        node.modifier = (Modifier) modifier;
        return Unit.INSTANCE;
    };

    private NodeSetters() {
    }
}
