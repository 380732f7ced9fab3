/*
 * Asks for an email address through EmailInputDialog, titled with the chat-ended string and
 * labelled send and cancel. The caller owns the input: it passes in the current text and the
 * input-enabled flag, receives each edit through onInput, and onAgree receives a String.
 */
package app.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources4.ChatStringIds
import app.dialog.compose.EmailInputDialog

@Composable
internal fun SendTranscriptDialog(
    text: String,
    inputEnabled: Boolean,
    onInput: (String) -> Unit,
    onDismiss: () -> Unit,
    onAgree: (String) -> Unit,
    onLinkClick: () -> Unit
) {
    EmailInputDialog(
        stringResource(id = ChatStringIds.chat_ended),
        stringResource(id = ChatStringIds.transcript_dialog_message),
        stringResource(id = ChatStringIds.send),
        stringResource(id = ChatStringIds.cancel),
        false,
        text,
        inputEnabled,
        onInput,
        onDismiss,
        onAgree,
        onLinkClick = onLinkClick
    )
}
