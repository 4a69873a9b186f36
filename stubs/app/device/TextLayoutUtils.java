/*
 * Stands for Compose's LayoutCompat Layout.getLineForOffset(offset, upstream): the line of an
 * offset, where an offset on a line boundary belongs to the line before when upstream.
 */
package app.device;

import android.text.Layout;

public final class TextLayoutUtils {
    private TextLayoutUtils() {
    }

    public static int getLineForOffset(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int line = layout.getLineForOffset(offset);
        if (offset == layout.getLineStart(line)) {
            return upstream ? line - 1 : line;
        }
        if (offset == layout.getLineEnd(line)) {
            return upstream ? line : line + 1;
        }
        return line;
    }
}
