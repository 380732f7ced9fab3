/*
 * Lists the dialog states of the chat screen. SendTranscript alone carries data: the entered text
 * and whether it is valid.
 */
package app.chat.session

sealed class DialogState {
    object DialogHidden : DialogState()
    object DialogAlert : DialogState()
    object DialogConfirm : DialogState()
    object DialogProgress : DialogState()

    object DialogError2 : DialogState()

    data class SendTranscript(val text: String, val isTextValid: Boolean) : DialogState()
    object DialogDismissed : DialogState()
}
