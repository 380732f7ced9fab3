/*
 * Top-level editor states, each carrying the view mode to render; the error state keeps whatever
 * mode it is given, while loading always uses the single mode.
 */
package app.editor

sealed interface ViewState {
    val mode: ViewMode

    data class ErrorViewState(
            override val mode: ViewMode,
    ) : ViewState {

        override fun toString(): String = "Error(mode=$mode)"
    }

    object LoadingViewState : ViewState {

        override val mode: ViewMode = ViewMode.SingleMode

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadingViewState) return false

            return true
        }

        override fun hashCode(): Int = -1684014465

        override fun toString(): String = "Loading"
    }
}
