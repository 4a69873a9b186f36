/*
 * What list rows show and do: the selected id of an id list and the row actions on it, the catalog
 * row (a category of the source) that opens its catalog, and the option row that runs its option.
 * A row is marked selected when its id is the list's active id.
 */
package app.device

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** The selected id of a list, as state: rows recompose when it changes. */
class SelectionModel(selected: Long = NONE) {
    var selected by mutableLongStateOf(selected)

    companion object {
        const val NONE = -1L
    }
}

/** A row's action on the selection: variant 0 (click) selects the id, 1 (long click) unselects it. */
class ItemAction(private val id: Long, private val selection: SelectionModel, private val variant: Int) : () -> Any? {
    override fun invoke(): Any {
        if (variant == 0) {
            selection.selected = id
        } else if (selection.selected == id) {
            selection.selected = SelectionModel.NONE
        }
        return Unit
    }
}

/** A catalog row's action: kind 3 opens the catalog item (its id and name in the Intent). */
class CatalogAction(private val context: Context, private val item: CatalogItem, private val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        if (kind == 3) {
            context.startActivity(Intent(Intent.ACTION_VIEW).putExtra("catalogId", item.id).putExtra("catalogName", item.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return Unit
    }
}

object CatalogRows {
    @JvmStatic @Composable
    fun catalogRow(item: CatalogItem, activeId: Long, onClick: () -> Any?, modifier: Modifier, @Suppress("UNUSED_PARAMETER") inset: Float) =
        Ui.node("row", Mods.with(modifier, "selected", item.id == activeId.toString(), "onClick", onClick), null) {
            Ui.text(item.name, Modifier)
        }
}

/** One entry of an options list: its id, label and what choosing it runs. */
class OptionItem(@JvmField val id: Long, @JvmField val label: String, @JvmField val run: (Context) -> Unit)

/** An option row's action: kind 1 runs the option. */
class OptionAction(private val context: Context, private val option: OptionItem, private val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        if (kind == 1) option.run(context)
        return Unit
    }
}

object OptionRows {
    @JvmStatic @Composable
    fun optionRow(option: OptionItem, activeId: Long, onClick: () -> Any?, modifier: Modifier, @Suppress("UNUSED_PARAMETER") inset: Float) =
        Ui.node("row", Mods.with(modifier, "selected", option.id == activeId, "onClick", onClick), null) {
            Ui.text(option.label, Modifier)
        }
}
