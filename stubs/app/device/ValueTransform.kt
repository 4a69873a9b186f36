/*
 * Stands for Kotlin's Function1 under the name CaretPositionCache calls; the same type as
 * Transformer.
 */
package app.device

typealias ValueTransform = Transformer
