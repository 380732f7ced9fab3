package app.addcar

import app.errors.ErrorMessage
import app.errors3.ErrorMessages
import errors.ErrorState
import kotlinx.coroutines.flow.MutableSharedFlow
import messaging.Messenger
import snackbar.SnackbarEvent
import snackbar.SnackbarText

/**
 * The add-car lists' messages, as snackbars on [messages]: a lost connection shows the retry text,
 * any other failure the generic one (both from [errorMessages]).
 */
class AddCarMessenger(private val errorMessages: ErrorMessages) : Messenger {

    override val messages = MutableSharedFlow<SnackbarEvent>(extraBufferCapacity = 1)

    override fun showNetworkError() = show(errorMessages.retryError)

    override fun showUnknownError() = show(errorMessages.genericError)

    override fun showErrorMessage(state: ErrorState) = when (state) {
        is ErrorState.Error -> show(state.message)
    }

    private fun show(message: ErrorMessage) {
        val text = when (message) {
            is ErrorMessage.Text -> SnackbarText.Plain(message.value)
            is ErrorMessage.Resource -> SnackbarText.Resource(message.id)
            is ErrorMessage.Empty -> SnackbarText.Plain("")
        }
        messages.tryEmit(SnackbarEvent.Show(text))
    }
}
