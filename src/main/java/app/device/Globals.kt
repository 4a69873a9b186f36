/*
 * App-wide values. The current source is one value under two names: Java callers read the field
 * Globals.currentSource, Kotlin callers Sources.current.
 */
package app.device

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object Globals {
    @JvmField
    var currentSource: SourceConfig? = null

    /** Compose's structuralEqualityPolicy, for the states the screens make. */
    @JvmField
    val structuralPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

object Sources {
    val current: SourceConfig? get() = Globals.currentSource
}
