/*
 * Stands for the Compose runtime's ComposerImpl under the decompiled files' names (ComposerImpl
 * extends it): the fields compoundKeyHash and inserting, and the calls the decompiled code makes,
 * each forwarding to the real Composer. end(false) closes a group, end(true) a node.
 */
package app.device;

public abstract class ComposeContextImpl implements ComposeContext {
    public int compoundKeyHash;
    public boolean inserting;

    protected final void sync() {
        compoundKeyHash = getCompoundKeyHash();
        inserting = getInserting();
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    public Object remembered() {
        return rememberedValue();
    }

    public void remember(Object value) {
        updateRememberedValue(value);
    }

    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    public void endGroup(boolean node) {
        end(node);
    }

    public void end(boolean node) {
        if (node) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    public <T> T consume(LocalKey<T> key) {
        return consume(key.local);
    }

    public LocalMap currentLocals() {
        return new LocalMap(getCurrentCompositionLocalMap());
    }
}
