/*
 * Glue between the decompiled files' composer and Kotlin composables, standing for what the Compose
 * compiler does at a call site: real gives the runtime's own composer behind a ComposerImpl, and
 * call runs a composable lambda on a composer (a composable lambda is a Function2 of composer and changed flags once compiled).
 */
package app.device

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as RealComposer

object ComposeBridge {
    @JvmStatic
    fun real(composer: RealComposer): RealComposer = (composer as? ComposerImpl)?.real ?: composer

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> call(composer: Any?, block: @Composable () -> T): T =
        (block as (RealComposer, Int) -> T).invoke(real(composer as RealComposer), 0)
}
