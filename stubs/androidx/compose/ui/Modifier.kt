/*
 * Stands for Compose UI's Modifier: the empty modifier (the companion), its elements and `then`,
 * which chains two modifiers outer to inner; foldIn walks the elements outer to inner. Every
 * stand-in modifier is also an app.device.UiModifier, the decompiled files' name for Modifier.
 */
package androidx.compose.ui

import app.device.UiModifier

interface Modifier {
    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
    }

    companion object : Modifier, UiModifier {
        override infix fun then(other: Modifier): Modifier = other
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun toString() = "Modifier"
    }
}

/** Two modifiers chained, outer first. */
class CombinedModifier(val outer: Modifier, val inner: Modifier) : Modifier, UiModifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
}
