/*
 * Runs each coroutine body under runTest's virtual time, so delays move a virtual clock and
 * currentTime gives exact timings. The bodies are invoked directly with the test scope, and the
 * tests assert their visible effects: poll times, event order, stored values, responder requests,
 * counters and pages. vm and items build minimal SourceCallback and ItemSource fakes with a fixed
 * finished flag and size.
 */
package app.device

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.resume

// Robolectric: outside it, coroutines probing android.os.Build breaks that class for later Robolectric tests.
@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalCoroutinesApi::class)
class CoroutineBodiesTest {
    private fun vm(finished: Boolean) = object : SourceCallback { override fun isFinished() = finished }
    private fun items(n: Int) = object : ItemSource { override fun size() = n }

    @Test fun pollLoopPollsTwelveTimesThroughFailuresThenCallsFinal() = runTest {
        val at = mutableListOf<Long>()
        var finals = 0
        PollLoop(vm(false), items(3), mutableStateOf(false), { at += currentTime; error("poll") }, { finals++ })(this)
        // Every poll throws, yet the loop keeps going: twelve polls, the first at 120 ms and then
        // every 250 ms (120, 370, … up to 2870), followed by exactly one final call.
        assertEquals(List(12) { 120 + 250L * it }, at)
        assertEquals(1, finals)
    }

    @Test fun pollLoopSkipsEmptySourceAndGivesNoFinalWhenStoppedOrFinished() = runTest {
        var polls = 0
        var finals = 0
        val stop = mutableStateOf(false)
        PollLoop(vm(false), items(0), stop, { polls++ }, { finals++ })(this)
        // An empty source makes the loop return at once, so virtual time is still 0.
        assertEquals(0L, currentTime)
        // Setting stop during the second poll ends the loop after two polls, with no final call.
        PollLoop(vm(false), items(1), stop, { if (++polls == 2) stop.value = true }, { finals++ })(this)
        assertEquals(2, polls)
        stop.value = false
        PollLoop(vm(true), items(1), stop, { polls++ }, { finals++ })(this)
        // With the source reported finished the loop still polls twelve more times (2 + 12 = 14),
        // yet none of the three runs makes a final call.
        assertEquals(14, polls)
        assertEquals(0, finals)
    }

    @Test fun forEachJobLaunchesOneTaskPerItemAndKeepsEarlierTasks() = runTest {
        val events = mutableListOf<String>()
        val channel = Channel<Any?>(Channel.UNLIMITED)
        listOf("a", "b", "c").forEach { channel.trySend(it) }
        coroutineScope {
            launch { delay(500); channel.send("d"); channel.close() }
            ForEachJob(channel, { delay(1000); events += "done $it" },
                mutableStateOf({ events += "start" }), mutableStateOf({ events += "stop" }))(this)
        }
        // Three items are queued at the start and d arrives at 500 ms. Each item gets its own
        // task, so all four starts come first. Tasks a to c finish at 1000 ms and d at 1500 ms,
        // each followed by its stop.
        assertEquals(listOf("start", "start", "start", "start", "done a", "stop", "done b", "stop", "done c", "stop", "done d", "stop"), events)
        assertEquals(1500L, currentTime)
    }

    @Test fun collectJobStartsHandleAndReturnsMainTaskResult() = runTest {
        // Main is pointed at a test dispatcher sharing runTest's scheduler, so work dispatched
        // there runs in virtual time; finally restores it.
        Dispatchers.setMain(StandardTestDispatcher(testScheduler))
        try {
            val values = Channel<Any?>()
            val producer = launch(start = CoroutineStart.LAZY) { values.send(1); values.send(2); values.close() }
            val store = mutableStateOf<Any?>(null)
            // The lazy producer sends 1 and then 2; the job returns the last value, 2, and also
            // puts it in the store.
            assertEquals(2, CollectJob(Collector(CollectorState(producer, values)), store)(this))
            assertEquals(2, store.value)
        } finally {
            Dispatchers.resetMain()
        }
    }

    @Test fun guardedSuspenderReleasesWaitersInChainAndPassesWhenClosed() = runTest {
        val gate = GuardedSuspender()
        val released = mutableListOf<Int>()
        repeat(3) { i -> launch { gate.awaitOnce(); released += i } }
        runCurrent()
        assertTrue(released.isEmpty())
        gate.pendingJob!!.resume(Unit)
        runCurrent()
        // Resuming the one pending continuation releases all three waiters, in reverse order of
        // arrival, each passing the release on to the one before.
        assertEquals(listOf(2, 1, 0), released)
        gate.closed = true
        // Once closed, the gate lets awaitOnce return without suspending.
        gate.awaitOnce()
    }

    /**
     * A responder that records each coordinates and request pair it receives.
     */
    private class Responder(parent: ResponderNode?) : ResponderNode(parent, TraverseKey), ResponderParent {
        val got = mutableListOf<Pair<Any, ResponderRequest>>()
        override suspend fun respond(coordinates: Any, request: ResponderRequest) { got += coordinates to request }
    }

    @Test fun displayPlayerHandsRequestToNearestResponderOnlyWhileAttached() = runTest {
        val outer = Responder(null)
        val inner = Responder(outer)
        val leaf = ResponderNode(ResponderNode(inner))
        val request = ResponderRequest()
        // While detached, the leaf hands nothing on.
        DisplayPlayerCoroutine(leaf, request)(this)
        leaf.isAttached = true
        DisplayPlayerCoroutine(leaf, request)(this)
        // Once attached, the request reaches the nearest responder among the leaf's ancestors,
        // inner and not outer, with the leaf itself as the coordinates.
        assertEquals(listOf<Pair<Any, ResponderRequest>>(leaf to request), inner.got)
        assertTrue(outer.got.isEmpty())
        leaf.node = ResponderNode()
        DisplayPlayerCoroutine(leaf, request)(this)
        // After leaf.node is replaced with a fresh node, no further request reaches inner.
        assertEquals(1, inner.got.size)
        val lone = ResponderNode().apply { isAttached = true }
        DisplayPlayerCoroutine(lone, request)(this)
        // A node with no responder above it keeps the request itself in hostRequest, which the
        // leaf never set.
        assertSame(request, lone.hostRequest)
        assertNull(leaf.hostRequest)
    }

    @Test fun timedRefreshFiresTriggerAfterTwoSeconds() = runTest {
        val before = RefreshTrigger.count
        launch { TimedRefreshCoroutine()(this) }
        advanceTimeBy(1999)
        assertEquals(before, RefreshTrigger.count)
        advanceTimeBy(2)
        // The trigger fires at 2000 ms exactly: after 1999 ms the count is unchanged, and 2 ms
        // more (2001) raises it by one.
        assertEquals(before + 1, RefreshTrigger.count)
    }

    @Test fun observeCoroutineRunsItsTask() = runTest {
        val pages = PageState()
        ObserveCoroutine(PageSyncJob(4, null, pages))(this)
        // ObserveCoroutine runs the PageSyncJob it wraps, which moves the page state to page 4.
        assertEquals(4, pages.currentPage)
    }

    @Test fun sourceCollectHandsScopeAndObserverToLoader() = runTest {
        val observer = object : SourceObserver {}
        var got: Pair<CoroutineScope, SourceObserver>? = null
        val loader = object : SourceLoader {
            override suspend fun collect(scope: CoroutineScope, observer: SourceObserver) { got = scope to observer }
        }
        SourceCollectCoroutine(loader, observer)(this)
        // The loader receives the very scope the body was invoked with, and the observer given at
        // construction.
        assertEquals(this to observer, got)
    }

    @Test fun pageSyncJobScrollsPageStateWhenLaunched() = runTest {
        val pages = PageState()
        @Suppress("UNCHECKED_CAST")
        launch(block = PageSyncJob(2, null, pages) as suspend CoroutineScope.() -> Unit).join()
        assertEquals(2, pages.currentPage)
    }
}
