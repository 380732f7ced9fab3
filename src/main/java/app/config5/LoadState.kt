/*
 * Maps a boolean to a state, and of(false) always returns the one shared Idle instance.
 */
package app.config5

sealed class LoadState {
    object Active : LoadState()
    class Idle : LoadState()
    companion object Factory {
        private val IDLE = LoadState.Idle()
        fun of(active: Boolean): LoadState = if (active) LoadState.Active else IDLE
    }
}
