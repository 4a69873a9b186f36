/*
 * Stands for Compose UI's Modifier: the empty modifier (the companion), its elements and `then`,
 * which chains two modifiers outer to inner.
 */
package androidx.compose.ui

interface Modifier {
    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    interface Element : Modifier

    companion object : Modifier {
        override infix fun then(other: Modifier): Modifier = other
    }
}

/** Two modifiers chained, outer first. */
class CombinedModifier(val outer: Modifier, val inner: Modifier) : Modifier
