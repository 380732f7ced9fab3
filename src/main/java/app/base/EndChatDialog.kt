/*
 * Shows the end-chat confirmation through BaseDialog, with an end-chat title, an are-you-sure
 * message, end and cancel labels, a false flag and the caller's dismiss and agree callbacks.
 */
package app.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources4.ChatStringIds
import app.dialog.compose.BaseDialog

@Composable
internal fun EndChatDialog(
    onDismiss: () -> Unit,
    onAgree: () -> Unit
) {
    BaseDialog(
        stringResource(id = ChatStringIds.end_chat),
        stringResource(id = ChatStringIds.are_you_sure_you_would_like_to_end_this_chat),
        stringResource(id = ChatStringIds.end),
        stringResource(id = ChatStringIds.cancel),
        false,
        onDismiss,
        onAgree
    )
}
