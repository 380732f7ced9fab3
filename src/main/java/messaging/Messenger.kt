package messaging

import errors.ErrorState
import kotlinx.coroutines.flow.SharedFlow
import snackbar.SnackbarEvent

/** The messages a screen's view model shows (as snackbars its route collects from [messages]). */
interface Messenger {
    val messages: SharedFlow<SnackbarEvent>

    fun showNetworkError()

    fun showUnknownError()

    fun showErrorMessage(state: ErrorState)
}
