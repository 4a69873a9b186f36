/*
 * Parental control over categories: a category is blocked when the screen's vm lists its id.
 */
package app.device

object Parental {
    @JvmStatic
    fun isBlocked(vm: SourceCallback, category: MediaItem): Boolean = category.id in vm.blockedCategories

    /** The ids of the blocked categories among categories. */
    @JvmStatic
    fun blockedIds(categories: List<*>, vm: SourceCallback): Set<String> =
        categories.filterIsInstance<MediaItem>().filter { isBlocked(vm, it) }.mapTo(HashSet()) { it.id }
}
