package message.list

import android.view.View
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/** Moves the chat's message list after an update, as MessageListAnimator does. */
interface MessageListUpdateHandler {
    suspend fun animateMessages(
        view: View,
        uiState: MutableState<Int>,
        lazyListState: LazyListState,
        messageList: MessageListUpdateEvent,
    )
}
