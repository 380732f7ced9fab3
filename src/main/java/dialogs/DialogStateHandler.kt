/*
 * Shows one dialog per DialogState variant and turns that dialog's callbacks into ChatEvents
 * passed to onAction. The private helpers below each build a single event. Several helpers send
 * the same event: RequestChatClose(false) comes from four of them and BooleanAction.Acknowledge
 * from two. DialogHidden draws nothing and instead sends one close request when it enters
 * composition.
 */
package dialogs

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.base.EndChatDialog
import app.base.InvalidEmailDialog
import app.base.SendTranscriptDialog
import app.base.SessionExpiredChatDialog
import app.base.UploadMediaDialog
import app.chat.session.ChatEvent
import app.chat.session.DialogState

@Suppress("LongMethod", "FunctionName", "UnusedPrivateMember")
@Composable
fun DialogStateHandler(
    dialogState: DialogState,
    onAction: (ChatEvent) -> Unit,
) {
    // The dialog is chosen only by the state's type, and SendTranscript is the only branch that
    // reads fields from the state.
    when (dialogState) {
        is DialogState.DialogError2 -> {
        }

        is DialogState.DialogAlert -> {
            // Picking a file sends SendFile, and closing the dialog sends
            // BooleanAction.Acknowledge.
            UploadMediaDialog(
                onResult = { uri, name, mimeType -> onFileChosen(onAction, uri, name, mimeType) },
                onClose = { onOpenClicked(onAction) },
            )
        }

        is DialogState.DialogDismissed -> {
            SessionExpiredChatDialog(
                onRetry = { onDoneClicked(onAction) },
                onFinish = { sendDismiss(onAction) },
            )
        }

        is DialogState.DialogHidden -> {
            // A LaunchedEffect keyed on Unit runs its block once when this branch enters
            // composition, not on every recomposition, so RequestChatClose(false) goes out a
            // single time while the state stays DialogHidden.
            LaunchedEffect(Unit) {
                onAction(ChatEvent.RequestChatClose(false))
            }
        }

        is DialogState.DialogConfirm -> {
            EndChatDialog(
                onDismiss = { onSecondaryAction(onAction) },
                onAgree = { onCancel(onAction) },
            )
        }

        is DialogState.DialogProgress -> {
            // Both buttons send RequestChatClose and differ only in its flag: onRetry passes true
            // and onClose passes false.
            InvalidEmailDialog(
                onRetry = { onEnableClicked(onAction) },
                onClose = { onRetry(onAction) },
            )
        }

        is DialogState.SendTranscript -> {
            // The field shows the text and enabled flag held in the state. Keystrokes are reported
            // as DialogTextInput instead of being kept here, and onAgree hands the entered string
            // to SendTranscript.
            SendTranscriptDialog(
                text = dialogState.text,
                inputEnabled = dialogState.isTextValid,
                onInput = { text -> onTextChanged(onAction, text) },
                onLinkClick = { onEmailCleared(onAction) },
                onAgree = { onEmailEntered(onAction, it) },
                onDismiss = { onCancelAll(onAction) },
            )
        }
    }
}

/**
 * The picked file's uri, name and MIME type are forwarded unchanged.
 */
private fun onFileChosen(
    onAction: (ChatEvent) -> Unit,
    uri: Uri,
    fileName: String,
    mimeType: String,
) = onAction(
    ChatEvent.MessageAction.SendFile(
        uri = uri,
        fileName = fileName,
        mimeType = mimeType,
    ),
)

private fun onOpenClicked(onAction: (ChatEvent) -> Unit) = onAction(ChatEvent.BooleanAction.Acknowledge)

private fun onDoneClicked(onAction: (ChatEvent) -> Unit) = onAction(ChatEvent.LoadAction.Reload)

private fun sendDismiss(onAction: (ChatEvent) -> Unit) = onAction(ChatEvent.RequestChatClose(false))

private fun onSecondaryAction(onAction: (ChatEvent) -> Unit) = onAction(ChatEvent.BooleanAction.Acknowledge)

private fun onCancel(onAction: (ChatEvent) -> Unit) = onAction(ChatEvent.RequestChatClose(false))

private fun onEnableClicked(onAction: (ChatEvent) -> Unit) = onAction(ChatEvent.RequestChatClose(true))

private fun onRetry(onAction: (ChatEvent) -> Unit) = onAction(ChatEvent.RequestChatClose(false))

private fun onTextChanged(
    onAction: (ChatEvent) -> Unit,
    text: String,
) = onAction(ChatEvent.DialogTextInput(text))

private fun onEmailCleared(onAction: (ChatEvent) -> Unit) = onAction(ChatEvent.ReturnToChats)

private fun onEmailEntered(
    onAction: (ChatEvent) -> Unit,
    email: String,
) = onAction(ChatEvent.SendTranscript(email))

private fun onCancelAll(onAction: (ChatEvent) -> Unit) = onAction(ChatEvent.BooleanAction.Close)
