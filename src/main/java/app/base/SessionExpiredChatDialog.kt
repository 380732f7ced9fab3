/*
 * Offers to end or resume an expired chat session through BaseDialog with a null title; a no-op
 * lambda comes before onFinish and onRetry, unlike the two-callback dialogs beside it.
 */
package app.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources4.ChatStringIds
import app.dialog.compose.BaseDialog

@Composable
internal fun SessionExpiredChatDialog(
    onRetry: () -> Unit,
    onFinish: () -> Unit
) {
    BaseDialog(
        null,
        stringResource(id = ChatStringIds.chat_session_expire),
        stringResource(id = ChatStringIds.end_chat),
        stringResource(id = ChatStringIds.resume_chat),
        false,
        {},
        onFinish,
        onRetry
    )
}
