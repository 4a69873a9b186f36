/*
 * Stands for Compose's FocusRequester, with the FocusProperties (enter) and FocusState (hasFocus)
 * its blocks receive. The stand-in UI has no focus system: requestFocus marks the handle focused.
 */
package app.device;

public final class FocusHandle {
    public boolean focused;

    public void requestFocus() {
        focused = true;
    }

    public static final class Properties {
        public FocusHandle enter;
    }

    public static final class State {
        public final boolean hasFocus;

        public State(boolean hasFocus) {
            this.hasFocus = hasFocus;
        }
    }
}
