/*
 * App-wide values. The current source is one value under two names: Java callers read the field
 * Globals.currentSource, Kotlin callers Sources.current.
 */
package app.device

object Globals {
    @JvmField
    var currentSource: SourceConfig? = null
}

object Sources {
    val current: SourceConfig? get() = Globals.currentSource
}
