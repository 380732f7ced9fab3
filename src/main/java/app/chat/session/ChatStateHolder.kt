/*
 * Wraps a caller-owned MutableStateFlow of ChatScreenState. Callers read the current snapshot
 * through state and change it only by emitting a whole new one. updateState defaults every
 * argument to the current value, so a call names only the fields it changes.
 */
package app.chat.session

import app.chat.model.ChatListItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow

class ChatStateHolder(private val stateFlow: MutableStateFlow<ChatScreenState>) {
    val state: ChatScreenState
        get() = stateFlow.value

    /**
     * The arguments are passed to the constructor by position, so their order must match
     * ChatScreenState's parameters. Note that inputText becomes the text field.
     */
    suspend fun updateState(
        messages: ImmutableList<ChatListItem> = state.messages,
        messagesListUpdateReason: MessagesListUpdateReason = state.messagesListUpdateReason,
        inputText: String = state.text,
        title: String = state.title,
        isPageLoading: Boolean = state.isPageLoading,
        currentPageIndex: Int = state.currentPageIndex,
        isAddMediaButtonActive: Boolean = state.isAddMediaButtonActive,
        isWaitingForConnection: Boolean = state.isWaitingForConnection,
        unreadMessagesCount: Int = state.unreadMessagesCount,
        dialogState: DialogState = state.dialogState,
        snackbarState: SnackbarState = state.snackbarState
    ) {
        // MutableStateFlow.emit does not suspend, and a snapshot equal to the current value is not
        // delivered again to collectors.
        stateFlow.emit(
            ChatScreenState(
                messages,
                messagesListUpdateReason,
                inputText,
                title,
                isPageLoading,
                currentPageIndex,
                isAddMediaButtonActive,
                isWaitingForConnection,
                unreadMessagesCount,
                dialogState,
                snackbarState
            )
        )
    }
}
