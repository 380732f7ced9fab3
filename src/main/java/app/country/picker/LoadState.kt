package app.country.picker

sealed class LoadState {
    object Loading : LoadState()
    object Empty : LoadState()
    object Content : LoadState()

    /**
     * True for Loading and Content; Empty is the only false case.
     */
    val isTerminal: Boolean
        get() = this is Loading || this is Content
}
