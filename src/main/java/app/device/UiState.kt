/*
 * The state a screen is in; IdleState is the one with nothing going on.
 */
package app.device

interface UiState

object IdleState : UiState
