/*
 * One entry of a catalog list (a category of the source): its id and name; key() tells rows apart.
 */
package app.device

class CatalogItem(@JvmField val id: String, @JvmField val name: String) {
    fun key(): String = "cat:$id"
}
