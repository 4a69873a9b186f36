/*
 * Two layout directions, left-to-right and right-to-left.
 */
package app.device;

public enum Direction {
    Ltr,
    Rtl
}
