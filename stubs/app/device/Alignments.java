/*
 * Stands for Compose's Alignment constants the home screen uses.
 */
package app.device;

public final class Alignments {
    public static final BoxAlignment heroAlign = new BoxAlignment("BottomStart");
    public static final VerticalAlignment rowTop = new VerticalAlignment("Top");
    public static final VerticalAlignment rowCenter = new VerticalAlignment("CenterVertically");
    public static final VerticalAlignment columnStart = new VerticalAlignment("Start");

    private Alignments() {
    }
}
