/*
 * Stands for composer steps the Compose compiler outlines: nextRemembered ends the open group,
 * starts one with the key and returns its remembered value; spacedByInGroup makes
 * Arrangement.spacedBy and opens a replace group; updateCompoundHash records and applies a node's
 * compound hash.
 */
package app.device;

public final class ComposeOps {
    private ComposeOps() {
    }

    public static Object nextRemembered(ComposerImpl composer, boolean node, int key) {
        composer.end(node);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static SpacedBy spacedByInGroup(int space, ComposerImpl composer, int key) {
        SpacedBy spacing = new SpacedBy(space);
        composer.startReplaceGroup(key);
        return spacing;
    }

    public static void updateCompoundHash(int hash, ComposerImpl composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
