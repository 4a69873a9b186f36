/*
 * Stands for Compose foundation's lazy lists: LazyListScope collects the items (key and content;
 * items(count, itemContent) takes the compiled form of an item lambda: scope, index, composer,
 * changed, and hands Java item content a ComposerImpl), and LazyColumn/LazyRow compose every item
 * in order, each under its key, inside one node.
 */
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import app.device.ComposerImpl
import app.device.ItemScope
import app.device.Ui

class LazyListScope {
    internal val entries = ArrayList<Pair<Any?, @Composable () -> Unit>>()

    fun item(key: Any? = null, content: @Composable () -> Unit) {
        entries += key to content
    }

    fun items(count: Int, itemContent: (ItemScope, Int, Composer, Int) -> Any?) {
        for (i in 0 until count) item { itemContent(ItemScope, i, ComposerImpl.wrap(currentComposer), 0) }
    }
}

@Composable
fun LazyColumn(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) = LazyList("lazyColumn", modifier, content)

@Composable
fun LazyRow(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) = LazyList("lazyRow", modifier, content)

@Composable
private fun LazyList(kind: String, modifier: Modifier, content: LazyListScope.() -> Unit) {
    val scope = LazyListScope().apply(content)
    Ui.node(kind, modifier, null) {
        scope.entries.forEachIndexed { i, (k, item) -> key(k ?: i) { item() } }
    }
}
