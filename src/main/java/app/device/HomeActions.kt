/*
 * The home screen's actions and effect bodies: Watch (PlayHero) starts playback of the hero item
 * from its stream URL on the source and records it in the history; OpenDetails opens a movie's or
 * series' details through the vm; HeroAutoAdvance turns the hero page every few seconds unless the
 * user paused it; RestoreScroll brings the remembered section back into view; HeroFocusRequest
 * focuses the Watch button; FocusProps, PauseOnFocus and ZoomLayer are the focus-properties,
 * focus-changed and graphics-layer blocks of the hero.
 */
package app.device

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.tela.player.data.SeriesItem
import app.tela.player.data.WatchEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class PlayHero(
    private val details: HeroDetails?,
    private val context: Context,
    private val hero: HeroItem?,
    vm: SourceCallback,
    kind: Int,
) : () -> Any? {
    override fun invoke(): Any {
        val source = Globals.currentSource
        if (hero != null && source != null) {
            val title = details?.title ?: hero.title
            UserPrefs.recordWatch(WatchEntry("vod", hero.id, title, hero.image))
            val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(source.movieUrl(hero.id, hero.extension)), "video/*")
            context.startActivity(intent.putExtra(Intent.EXTRA_TITLE, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return Unit
    }
}

class OpenDetails(private val vm: SourceCallback, kind: Int, private val item: Any?) : () -> Any? {
    override fun invoke(): Any {
        when (item) {
            is VodItem -> vm.openDetails("vod", item.id)
            is SeriesItem -> vm.openDetails("series", item.id)
        }
        return Unit
    }
}

class HeroAutoAdvance(
    private val items: List<*>,
    private val userPaused: MutableState<Any?>,
    private val pager: MutableIntState,
    cont: Continuation<*>?,
) : EffectAction() {
    override suspend fun run(scope: CoroutineScope) {
        if (items.size < 2) return
        while (userPaused.value != true) {
            delay(ADVANCE_MS)
            pager.intValue = (pager.intValue + 1) % items.size
        }
    }

    companion object {
        const val ADVANCE_MS = 8000L
    }
}

class RestoreScroll(
    private val anchor: Array<String?>,
    private val listState: ListState,
    private val sections: State<*>,
    cont: Continuation<*>?,
) : EffectAction() {
    override suspend fun run(scope: CoroutineScope) {
        val index = (sections.value as List<*>).indexOf(anchor[0] ?: return)
        if (index >= 0) listState.scrollTo(index)
    }
}

class HeroFocusRequest(
    startedAt: Long,
    vm: SourceCallback,
    private val focus: FocusHandle,
    cont: Continuation<*>?,
) : EffectAction() {
    override suspend fun run(scope: CoroutineScope) {
        focus.requestFocus()
    }
}

/** Sends focus entering the hero's buttons to the Watch button. */
class FocusProps(private val focus: FocusHandle, kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        (p1 as FocusHandle.Properties).enter = focus
        return Unit
    }
}

/** Pauses the hero's paging while its buttons hold the focus. */
class PauseOnFocus(private val userPaused: MutableState<Any?>, kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        userPaused.value = (p1 as FocusHandle.State).hasFocus
        return Unit
    }
}

/** Scales the poster by the zoom animation's value, when there is one. */
class ZoomLayer(private val zoom: FloatState?, kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val layer = p1 as androidx.compose.ui.graphics.a.Layer
        val scale = zoom?.getFloat() ?: 1f
        layer.scaleX = scale
        layer.scaleY = scale
        return Unit
    }
}
