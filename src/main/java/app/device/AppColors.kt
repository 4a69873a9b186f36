/*
 * The app's palette, as ARGB longs (see ColorUtil).
 */
package app.device

object AppColors {
    const val ACCENT = 0xFF2196F3
}
