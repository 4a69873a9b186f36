/*
 * Stands for Compose's android TextLayout wrapper: an android.text.Layout with line ends and caret
 * x positions that honour upstream (an offset at a wrapped line's start read as the end of the
 * line before).
 */
package app.device;

import android.text.Layout;

public class LayoutHolder {
    private final Layout textLayout;

    public LayoutHolder(Layout textLayout) {
        this.textLayout = textLayout;
    }

    public Layout getTextLayout() {
        return textLayout;
    }

    public int getLineEnd(int line) {
        return textLayout.getLineEnd(line);
    }

    public float getPrimaryHorizontal(int offset, boolean upstream) {
        return upstreamEnd(offset, upstream, textLayout.getPrimaryHorizontal(offset));
    }

    public float getSecondaryHorizontal(int offset, boolean upstream) {
        return upstreamEnd(offset, upstream, textLayout.getSecondaryHorizontal(offset));
    }

    private float upstreamEnd(int offset, boolean upstream, float x) {
        int line = TextLayoutUtils.getLineForOffset(textLayout, offset, upstream);
        if (line == textLayout.getLineForOffset(offset)) {
            return x;
        }
        return textLayout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT
                ? textLayout.getLineRight(line) : textLayout.getLineLeft(line);
    }
}
