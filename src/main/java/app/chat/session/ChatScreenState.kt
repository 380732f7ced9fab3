/*
 * Holds the whole chat screen as one immutable snapshot, and every field has a default, so
 * ChatScreenState() is the starting state. Messages use ImmutableList, which offers no mutators.
 * The dialog starts at DialogError2 and the snackbar at SnackbarEmpty.
 */
package app.chat.session

import app.chat.model.ChatListItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class ChatScreenState(
    val messages: ImmutableList<ChatListItem> = persistentListOf(),
    val messagesListUpdateReason: MessagesListUpdateReason = MessagesListUpdateReason.Default(),
    val text: String = "",
    val title: String = "",
    val isPageLoading: Boolean = false,
    val currentPageIndex: Int = 0,
    val isAddMediaButtonActive: Boolean = false,
    val isWaitingForConnection: Boolean = false,
    val unreadMessagesCount: Int = 0,
    val dialogState: DialogState = DialogState.DialogError2,
    val snackbarState: SnackbarState = SnackbarState.SnackbarEmpty,
)
