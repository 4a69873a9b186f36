/*
 * The home screen's view model as PollLoop and the home screen see it: isFinished tells whether the
 * source has finished loading.
 */
package app.device

interface SourceCallback {
    fun isFinished(): Boolean
}
