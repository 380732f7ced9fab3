/*
 * Turns a SnackbarState into the text, action label and callbacks of a Snackbar. Only
 * FileDownloaded gets an action label and an action, which opens the file from its uri and
 * mimeType. The other states show a fixed string or an empty one. Hiding the snackbar sends
 * ChatEvent.NavigationAction.Back to onViewModelAction.
 */
package app.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import app.chat.session.ChatEvent
import app.chat.session.SnackbarState
import app.icons.Snackbar
import app.navigation3.FileIntents
import app.resources4.ChatStringIds

@Composable
internal fun StatefulChatSnackbar(
    state: SnackbarState,
    onViewModelAction: (ChatEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current.applicationContext

    // This when has no else branch, so adding a SnackbarState subtype stops compiling until the
    // new case is mapped here.
    val message = when (state) {
        is SnackbarState.FileDownloaded -> state.fileName

        SnackbarState.SnackbarEmpty -> ""
        SnackbarState.SnackbarRetry -> stringResource(ChatStringIds.no_network_connection)
        SnackbarState.SnackbarError -> stringResource(ChatStringIds.message_file_size_error)
        SnackbarState.SnackbarDismissed -> stringResource(ChatStringIds.unknown_error)
    }

    val actionLabel = when (state) {
        is SnackbarState.FileDownloaded -> stringResource(ChatStringIds.open)
        else -> ""
    }

    val onActionClick = {
        onViewModelAction(ChatEvent.NavigationAction.Back)
    }

    Snackbar(
        descriptionText = message,
        actionLabel = actionLabel,
        onHide = onActionClick,
        onAction = {
            if (state is SnackbarState.FileDownloaded) {
                // The is-check also smart-casts state, which makes uri and mimeType reachable. For
                // any other state, the action does nothing.
                FileIntents.openFile(
                    context,
                    state.uri,
                    state.mimeType
                )
            }

        },
        modifier = modifier
    )
}
