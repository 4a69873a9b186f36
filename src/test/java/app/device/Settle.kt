/*
 * Waiting in the tests and the start command: the main looper runs while the stub servers answer
 * on their own threads.
 */
package app.device

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, pausing between turns, until done() or the time is up. */
fun settle(timeoutMs: Long = 10_000, pauseMs: Long = 20, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(pauseMs)
    }
}

/** Runs the main looper until the host's printed tree has stayed the same for stableMs; returns that tree. */
fun settleScreen(host: ComposeHost, stableMs: Long): String {
    var last = ""
    var since = System.currentTimeMillis()
    settle {
        val now = host.root.print()
        if (now != last) since = System.currentTimeMillis().also { last = now }
        System.currentTimeMillis() - since > stableMs
    }
    return last
}
