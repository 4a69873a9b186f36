/*
 * Stands for the Compose runtime's composer types under the decompiled files' names, forwarding to
 * the real runtime: Composer and ComposeContext are the real Composer interface; ComposerImpl (also
 * a ComposeContextImpl) wraps a real composer, keeps compoundKeyHash and inserting current after
 * each group or node call, and hands restart blocks to the real scope through RecomposeScope.
 * An empty slot (the real Composer.Empty) reads back as SlotMarkers.EMPTY, also named
 * Remembered.EMPTY; so runtime code always sees Composer.Empty, startRestartGroup hands a Kotlin
 * composable the real composer for its body, and the stand-ins hand runtime calls the real one.
 * LocalKey, ProvidableLocal and LocalMap wrap real composition locals. The real Composer is sealed
 * to Kotlin only (its class file is not), so implementing it here suppresses that check.
 */
package app.device

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.Composer as RealComposer

@Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
interface Composer : RealComposer

interface ComposeContext : Composer

@Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
class ComposerImpl private constructor(val real: RealComposer) : ComposeContextImpl(), RealComposer by real {
    override fun startRestartGroup(key: Int): RealComposer = real.startRestartGroup(key).also { sync() }

    /** The real scope runs rs.updateBlock, which the caller assigns after this returns. */
    override fun endRestartGroup(): RecomposeScope? {
        val scope = real.endRestartGroup()
        sync()
        return scope?.let { RecomposeScope().also { rs -> it.updateScope { c, changed -> rs.updateBlock?.invoke(wrap(c), changed) } } }
    }

    override fun rememberedValue(): Any? = real.rememberedValue().let { if (it === RealComposer.Empty) SlotMarkers.EMPTY else it }

    override fun startReplaceGroup(key: Int) = real.startReplaceGroup(key).also { sync() }
    override fun endReplaceGroup() = real.endReplaceGroup().also { sync() }
    override fun startMovableGroup(key: Int, dataKey: Any?) = real.startMovableGroup(key, dataKey).also { sync() }
    override fun startReusableNode() = real.startReusableNode().also { sync() }
    override fun endNode() = real.endNode().also { sync() }
    override fun skipToGroupEnd() = real.skipToGroupEnd().also { sync() }

    companion object {
        /** The composer for Java composables: Kotlin callers pass currentComposer. */
        @JvmStatic
        fun wrap(composer: RealComposer): ComposerImpl = ((composer as? ComposerImpl) ?: ComposerImpl(composer)).also { it.sync() }
    }
}

/** A restart scope: the runtime runs updateBlock (composer, changed) to recompose the group. */
class RecomposeScope : ScopeUpdateScope {
    @JvmField var updateBlock: ((Any?, Any?) -> Any?)? = null

    override fun updateScope(block: (RealComposer, Int) -> Unit) {
        updateBlock = { c, changed -> block(c as RealComposer, changed as Int) }
    }
}

open class SlotMarkers {
    companion object {
        @JvmField val EMPTY = UiObject("Empty")
    }
}

/** SlotMarkers under the name ListItemRenderer reads: Remembered.EMPTY is SlotMarkers.EMPTY. */
class Remembered : SlotMarkers()

open class LocalKey<T>(@JvmField val local: CompositionLocal<T>)

class ProvidableLocal<T>(@JvmField val provided: ProvidableCompositionLocal<T>) : LocalKey<T>(provided) {
    constructor(name: String) : this(staticCompositionLocalOf<T> { error("$name not provided") })

    infix fun provides(value: T) = provided provides value
}

class LocalMap(@JvmField val map: CompositionLocalMap)
