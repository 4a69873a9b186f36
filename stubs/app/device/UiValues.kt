/*
 * Stands for the plain Compose UI values the home screen holds, under its names: UiObject is the
 * base of those it keeps as objects (arrangements, alignments, brushes, shapes, styles), each with
 * the label the printed tree shows; colours (UiColor, over ARGB longs like ColorUtil), gradient
 * stops, SolidColor, shapes, Dp, TextUnit (sp and em packed in a long), font weights and families,
 * easing, spacedBy, PaddingValues, Typography and animation states, which give their target.
 */
package app.device

open class UiObject(@JvmField val label: String) {
    override fun toString() = label

    companion object {
        @JvmStatic fun verticalGradient(stops: Array<ColorStop>) = UiObject("verticalGradient" + stops.contentToString())

        @JvmStatic fun horizontalGradient(stops: Array<ColorStop>) = UiObject("horizontalGradient" + stops.contentToString())
    }
}

class UiColor(@JvmField val value: Long) {
    override fun toString() = format(value)

    companion object {
        const val TRANSPARENT = ColorUtil.CLEAR

        @JvmStatic fun withAlpha(color: Long, alpha: Float) = ColorUtil.withAlpha(color, alpha)

        @JvmStatic fun format(color: Long): String = ColorUtil.hex(color)
    }
}

class ColorStop(@JvmField val offset: Float?, @JvmField val color: UiColor) {
    override fun toString() = "$offset:$color"
}

class SolidFill(@JvmField val color: Long) : UiObject("solid(${UiColor.format(color)})")

class RoundShape(label: String) : UiObject(label)

object Shapes {
    @JvmStatic fun pill() = RoundShape("pill")

    @JvmStatic fun rounded(radius: Int) = RoundShape("rounded($radius)")
}

data class DpValue(@JvmField val value: Float) : Comparable<DpValue> {
    override fun compareTo(other: DpValue) = value.compareTo(other.value)
}

object Units {
    private const val SP = 1L shl 32
    private const val EM = 2L shl 32

    @JvmStatic fun sp(value: Int) = SP or (value.toFloat().toRawBits().toLong() and 0xffffffffL)

    @JvmStatic fun em(value: Double) = EM or (value.toFloat().toRawBits().toLong() and 0xffffffffL)

    /** The unit as text, or null for an unspecified one. */
    @JvmStatic fun format(unit: Long): String? {
        val value = Float.fromBits(unit.toInt())
        return when (unit and (3L shl 32)) { SP -> "${value}sp"; EM -> "${value}em"; else -> null }
    }
}

class Weights private constructor(label: String) : UiObject(label) {
    companion object {
        @JvmField val semiBold = Weights("w600")
        @JvmField val extraBold = Weights("w800")
    }
}

class FontSet(name: String) : UiObject(name)

class Easings private constructor(label: String) : UiObject(label) {
    companion object {
        @JvmField val linear = Easings("linear")
    }
}

class SpacedBy(space: Float) : UiObject("spacedBy($space)")

class Insets(start: Float, top: Float, end: Float, bottom: Float) : UiObject("padding($start, $top, $end, $bottom)")

class BoxAlignment(label: String) : UiObject(label)

/** Alignment.Vertical and Alignment.Horizontal (one axis). */
class VerticalAlignment(label: String) : UiObject(label)

object Arrangements {
    @JvmField val start = UiObject("Start")
    @JvmField val top = UiObject("Top")
}

object Alignments {
    @JvmField val heroAlign = BoxAlignment("BottomStart")
    @JvmField val rowTop = VerticalAlignment("Top")
    @JvmField val rowCenter = VerticalAlignment("CenterVertically")
    @JvmField val columnStart = VerticalAlignment("Start")
}

class TextStyleSpec(name: String, @JvmField val fontSize: Long) : UiObject(name)

class TypeScale {
    @JvmField val headline = TextStyleSpec("headline", Units.sp(28))
    @JvmField val title = TextStyleSpec("title", Units.sp(20))
    @JvmField val body = TextStyleSpec("body", Units.sp(14))
}

class FloatState(private val value: Float) {
    fun getFloat() = value

    fun getValue() = value
}

class AnimatedState(private val value: DpValue) {
    fun getValue(): Any = value
}

object DpAnim {
    @JvmStatic
    fun animate(target: Float, spec: Any?, label: String, composer: Any?, changed: Int, defaults: Int) = AnimatedState(DpValue(target))
}
