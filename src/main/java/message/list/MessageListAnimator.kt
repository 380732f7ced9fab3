/*
 * Keeps the lazy message list positioned as updates arrive. Page zero jumps to the last message,
 * and later pages scroll only when the user is at the top, using the count stored from the
 * previous update.
 */
package message.list

import android.view.View

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

object MessageListAnimator : MessageListUpdateHandler {

    // uiState holds the message count of the previous update
    override suspend fun animateMessages(
        view: View,
        uiState: MutableState<Int>,
        lazyListState: LazyListState,
        messageList: MessageListUpdateEvent,
    ) {
        val isFirst = messageList.pageNumber == 0

        if (isFirst) {
            uiState.value = messageList.messages.size
            if (messageList.messages.isNotEmpty()) {
                lazyListState.scrollToItem(messageList.messages.lastIndex, messageList.lastMessageItemHeight)
            }
        } else {
            // Number of messages added since the previous update
            val oldSize = messageList.messages.size - uiState.value
            val firstVisibleItem = messageList.firstVisibleItemIndex

            val isAtTop = firstVisibleItem == 0
            // Example: with 20 stored and 40 received the difference is 20, so the list scrolls to
            // index 21.
            if (isAtTop) lazyListState.scrollToItem(oldSize + 1)

            uiState.value = messageList.messages.size
        }
    }
}
