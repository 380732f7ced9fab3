/*
 * Screen states: idle, loading, empty, or a failure carrying its Throwable.
 */
package viewstate

sealed interface ViewState {

    class Idle: ViewState

    class Failure(val error: Throwable) : ViewState

    class Empty : ViewState

    class Loading : ViewState
}
