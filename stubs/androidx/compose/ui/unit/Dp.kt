/*
 * Stands for Compose UI's Dp, a length in density-independent pixels, and Int.dp. Nothing is
 * measured; a Dp prints as its value, e.g. 12.0.dp.
 */
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) {
    override fun toString() = "$value.dp"
}

val Int.dp: Dp get() = Dp(toFloat())
