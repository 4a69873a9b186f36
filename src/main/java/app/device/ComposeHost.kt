/*
 * Hosts a screen's composition: a UiNode root, a Recomposer on the main dispatcher with a frame
 * clock ticking on the main looper, global snapshot writes sent on the main looper, and
 * LocalContext and LocalConfiguration provided. printScreen() prints the UiNode tree.
 */
package app.device

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Hosts a composition without a window: a Recomposer on the main dispatcher applies changes into
 * the UiNode tree through UiApplier. Its frame clock answers each frame request with a post to the
 * main looper. A global write observer turns snapshot writes into apply notifications, which is
 * how the recomposer learns of state changes. Content is set with setContent, and dispose tears
 * everything down.
 */
class ComposeHost(private val context: Context) {
    @JvmField val root = UiNode("root")
    private val handler = Handler(Looper.getMainLooper())
    private val clock = object : MonotonicFrameClock {
        // Frame time is uptime scaled to nanoseconds, so 1500 ms gives 1_500_000_000; an exception
        // from onFrame resumes the caller through runCatching.
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { c ->
            handler.post { c.resumeWith(runCatching { onFrame(SystemClock.uptimeMillis() * 1_000_000) }) }
        }
    }
    /**
     * The clock sits in this context so the Recomposer, built from it, uses it for frames.
     */
    private val scope = CoroutineScope(Dispatchers.Main + clock)
    private val recomposer = Recomposer(scope.coroutineContext)
    private val composition = Composition(UiApplier(root), recomposer)
    private var applyPending = false
    private val writes = Snapshot.registerGlobalWriteObserver {
        // applyPending folds every write made before the posted block runs into one
        // sendApplyNotifications call.
        if (!applyPending) {
            applyPending = true
            handler.post { applyPending = false; Snapshot.sendApplyNotifications() }
        }
    }

    init {
        // The recompose loop runs until scope is cancelled, and recomposition happens only while
        // it runs.
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
    }

    fun setContent(content: @Composable () -> Unit) = composition.setContent {
        CompositionLocalProvider(
            AndroidCompositionLocals_androidKt.b provides context,
            AndroidCompositionLocals_androidKt.a provides context.resources.configuration,
            content = content,
        )
    }

    fun printScreen(): String = root.print().also { println(it) }

    fun dispose() {
        writes.dispose()
        composition.dispose()
        recomposer.cancel()
        scope.cancel()
    }
}
