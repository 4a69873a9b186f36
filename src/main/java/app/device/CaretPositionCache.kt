/*
 * Caches a single caret x measurement keyed by offset and side, or adds transformed widths to the
 * cached x. The layout field is typed Any: measureCaretX needs an instance built with a
 * LayoutHolder, and addWidth needs one built with a Function1. Otherwise the cast fails at
 * run time.
 */
package app.device

/**
 * Memoiza a posição X do cursor pela chave empacotada `índice*4 + lado`,
 * guardando só a última medida. O outro construtor usa [layout] como
 * função de um argumento e acumula em [cachedX] os valores que ele devolve.
 */
class CaretPositionCache {
    var cachedX: Float = 0f
    var cachedKey: Int // empacotado: cursor*4 + lado
    val layout: Any

    constructor(cachedKey: Int, layout: (Any?) -> Any?) {
        this.cachedKey = cachedKey
        this.layout = layout
    }

    constructor(layout: LayoutHolder) {
        this.layout = layout
        // The value -1 matches no key for a non-negative offset, so the first measurement is never
        // served from the cache.
        cachedKey = -1
    }

    /**
     * Retorna x do cursor no índice [offset]; [updateCache] grava o resultado na cache
     * e [usePrimary] escolhe a posição horizontal primária em vez da secundária.
     */
    fun measureCaretX(offset: Int, isWordStart: Boolean, updateCache: Boolean, usePrimary: Boolean): Float {
        val layout = layout as LayoutHolder
        var isMainIndicator = false
        if (isWordStart) {
            val line = TextLayoutUtils.getLineForOffset(layout.textLayout, offset, isWordStart)
            val lineStart = layout.textLayout.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)
            // An offset counts as a main indicator only at its line's start or end, and only when
            // isWordStart is set.
            isMainIndicator = (offset == lineStart) || (offset == lineEnd)
        }
        val side = if (usePrimary) {
            if (isMainIndicator) 0 else 1
        } else {
            if (isMainIndicator) 2 else 3
        }
        // For example, offset 7, primary and not at a line edge gives 7*4+1 = 29. The four sides
        // give each offset four distinct keys.
        val key = offset * 4 + side
        if (key == cachedKey) return cachedX
        val x = if (usePrimary) layout.getPrimaryHorizontal(offset, isWordStart) else layout.getSecondaryHorizontal(offset, isWordStart)
        if (updateCache) {
            // Only calls with updateCache replace the single cached entry; other calls measure
            // but leave the cache unchanged.
            cachedKey = key; cachedX = x
        }
        return x
    }

    suspend fun addWidth(caretWidthPx: Float) {
        // The transform result is cast to Number, so it must return a numeric value.
        val delta = (layout as (Any?) -> Any?)(caretWidthPx)
        cachedX += (delta as Number).toFloat()
    }
}
