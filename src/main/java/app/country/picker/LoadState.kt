package app.country.picker

sealed class LoadState {
    object Loading : LoadState()
    object Empty : LoadState()
    object Content : LoadState()

    /**
     * True for Empty and Content; Loading is the only false case.
     */
    val isTerminal: Boolean
        get() = this !is Loading
}
