/*
 * A suspension gate usable as a Compose modifier element. Each awaitOnce call parks its
 * continuation in pendingJob, displacing the one stored before it, and once resumed it resumes the
 * caller it displaced, so waiters are released in a chain. When closed is set, calls return at
 * once.
 */
package app.device

import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Portão de suspensão: cada chamada a [awaitOnce] suspende guardando a continuação em
 * [pendingJob] e, quando retomada, libera a chamada que estava pendente antes dela.
 * Com [closed] ligado, retorna direto.
 */
class GuardedSuspender : Modifier.Element {
    var closed = false
    var pendingJob: Continuation<Unit>? = null

    suspend fun awaitOnce() {
        if (closed) return
        val prev = pendingJob
        suspendCoroutine<Unit> { pendingJob = it }
        prev?.resume(Unit)
    }
}
