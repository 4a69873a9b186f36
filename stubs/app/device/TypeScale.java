/*
 * Stands for Material's Typography: the text styles the home screen reads.
 */
package app.device;

public final class TypeScale {
    public final TextStyleSpec headline = new TextStyleSpec("headline", Units.sp(28));
    public final TextStyleSpec title = new TextStyleSpec("title", Units.sp(20));
    public final TextStyleSpec body = new TextStyleSpec("body", Units.sp(14));
}
