/*
 * Stands for kotlin.coroutines.intrinsics' CoroutineSingletons: COROUTINE_SUSPENDED is the marker a
 * suspend body returns when it suspends.
 */
package app.device;

public enum SuspendState {
    COROUTINE_SUSPENDED
}
