/*
 * Defines the closed set of events the chat screen can raise, grouped into nested sealed families,
 * each fixing the isEnabled flag at construction. Message, load and file actions pass true. Text
 * input, transcript, close-request, navigation and return events pass false. BooleanAction chooses
 * the flag per object. Because the hierarchy is sealed, a when over ChatEvent can be exhaustive.
 */
package app.chat.session

import android.net.Uri
import app.chat.model.ChatMessageModels

/**
 * isEnabled is set only by the constructor argument each subtype passes, and no event changes it
 * afterwards.
 */
sealed class ChatEvent(val isEnabled: Boolean) {
    // region Enabled Actions
    sealed class MessageAction : ChatEvent(isEnabled = true) {
        data class SendText(val message: String, val answerForIndex: Long? = null) : MessageAction()
        data class Retry(val id: Long) : MessageAction()
        data class SendFile(val uri: Uri, val fileName: String, val mimeType: String) : MessageAction()
        data class NotifyRead(val id: Long) : MessageAction()

        object ScrollToBottom : MessageAction()
        object ScrollToTop : MessageAction()

        internal data class ClickRichMessageListItem(val action: ChatMessageModels.IncomingMessage2.ActionItem) : MessageAction()
    }

    sealed class LoadAction : ChatEvent(isEnabled = true) {
        object Reload : LoadAction()
        object CancelLoad : LoadAction()
        object LoadMore : LoadAction()
    }

    sealed class FileAction : ChatEvent(isEnabled = true) {
        data class OpenImage(val uri: Uri) : FileAction()
        data class OpenPdf(val uri: Uri) : FileAction()
        data class SaveFile(val uri: Uri) : FileAction()
    }
    // endregion

    sealed class BooleanAction(booleanValue: Boolean = false) : ChatEvent(isEnabled = booleanValue) {
        object Confirm : BooleanAction()
        /**
         * Dismiss is the only BooleanAction built with true, so its isEnabled is true while
         * Confirm, Cancel, Acknowledge and Close fall back to false.
         */
        object Dismiss : BooleanAction(booleanValue = true)
        object Cancel : BooleanAction()
        object Acknowledge : BooleanAction()
        object Close : BooleanAction()
    }

    // region Disabled Actions
    data class DialogTextInput(val text: String) : ChatEvent(isEnabled = false)
    data class SendTranscript(val email: String) : ChatEvent(isEnabled = false)
    data class TextInput(val text: String) : ChatEvent(isEnabled = false)
    data class RequestChatClose(val shouldOpenGuestForm: Boolean) : ChatEvent(isEnabled = false)

    sealed class NavigationAction : ChatEvent(isEnabled = false) {
        object Back : NavigationAction()
    }

    object ReturnToChats : ChatEvent(isEnabled = false)
    // endregion
}
