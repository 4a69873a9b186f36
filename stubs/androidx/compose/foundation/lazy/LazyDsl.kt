/*
 * Stands for Compose foundation's lazy lists: LazyListScope collects the items (key and content),
 * and LazyColumn/LazyRow compose every item in order, each under its key, inside one node.
 */
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import app.device.Ui

class LazyListScope {
    internal val entries = ArrayList<Pair<Any?, @Composable () -> Unit>>()

    fun item(key: Any? = null, content: @Composable () -> Unit) {
        entries += key to content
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
