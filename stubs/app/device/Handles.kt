/*
 * Stands for kotlinx.coroutines' CoroutineContext.job (JobKt.getJob): the Job of a context; a Job is
 * its own.
 */
package app.device

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.job

object Handles {
    fun of(handle: CoroutineContext): Job = handle.job
}
