/*
 * Shows an invalid-email error through BaseDialog with a generic error title, a valid-email
 * prompt, try-again and cancel labels and a false flag; onClose goes where EndChatDialog passes
 * onDismiss, and onRetry where it passes onAgree.
 */
package app.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources4.ChatStringIds
import app.dialog.compose.BaseDialog

@Composable
internal fun InvalidEmailDialog(
    onRetry: () -> Unit,
    onClose: () -> Unit
) {
    BaseDialog(
        stringResource(id = ChatStringIds.generic_error),
        stringResource(id = ChatStringIds.please_enter_valid_email),
        stringResource(id = ChatStringIds.chat_try_again),
        stringResource(id = ChatStringIds.cancel),
        false,
        onClose,
        onRetry
    )
}
