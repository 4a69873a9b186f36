/*
 * Stands for Compose's shape factories: CircleShape-like pill and RoundedCornerShape(dp).
 */
package app.device;

public final class Shapes {
    private Shapes() {
    }

    public static RoundShape pill() {
        return new RoundShape("pill");
    }

    public static RoundShape rounded(int radius) {
        return new RoundShape("rounded(" + radius + ")");
    }
}
