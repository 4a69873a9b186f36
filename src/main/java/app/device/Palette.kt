/*
 * The home screen's colours (ARGB longs, see ColorUtil; the accent is AppColors.ACCENT) and fonts.
 */
package app.device

object Palette {
    @JvmField val background = 0xFF0B0D12
    @JvmField val accent = AppColors.ACCENT
    @JvmField val textPrimary = 0xFFFFFFFF
    @JvmField val textSecondary = 0xFFC9CDD6
    @JvmField val textMuted = 0xFF8A90A0
}

object Fonts {
    @JvmField val display = FontSet("display")
}
