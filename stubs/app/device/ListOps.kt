/*
 * Stands for Kotlin's joinToString$default, which Java can't call by that name.
 */
package app.device

object ListOps {
    /** joinToString$default: limit and transform stay at their defaults. */
    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, defaults: Int) =
        items.joinToString(separator, prefix ?: "", postfix ?: "")
}
