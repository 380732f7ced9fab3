/*
 * Passes a snapshot of the messages, page number, update reason, first visible index and last item
 * height to MessageListAnimator.animateMessages, together with the host view, the list-size state
 * and the LazyListState.
 */
package app.compose.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.lazy.LazyListState
import app.chat.model.ChatListItem
import app.chat.session.MessagesListUpdateReason
import kotlinx.collections.immutable.ImmutableList
import message.list.MessageListAnimator
import message.list.MessageListUpdateEvent

/**
 * `MessageListUpdateEffect` is a Compose effect function that coordinates updates to a chat or message list.
 *
 */
@Composable
fun MessageListUpdateEffect(
    messages: ImmutableList<ChatListItem>,
    messagesListUpdateReason: MessagesListUpdateReason,
    pageNumber: Int,
    messagesListSizeState: MutableState<Int>,
    scrollState: LazyListState,
    firstVisibleItemIndex: Int,
    lastMessageItemHeight: Float,
) {
    val view = LocalView.current
    // The Float is wrapped as Dp only to serve as an effect key. The animator gets it truncated to
    // Int, so 48.7 becomes 48.
    val lastMessageItemHeightDp = Dp(lastMessageItemHeight)

    // messages and pageNumber are not keys: changing only them does not restart the effect, and a
    // running effect keeps the values it captured.
    LaunchedEffect(
        messagesListUpdateReason,
        firstVisibleItemIndex,
        lastMessageItemHeightDp
    ) {
        MessageListAnimator.animateMessages(
            view = view,
            uiState = messagesListSizeState,
            lazyListState = scrollState,
            messageList = MessageListUpdateEvent(
                messages = messages,
                messagesListUpdateReason = messagesListUpdateReason,
                pageNumber = pageNumber,
                lastMessageItemHeight = lastMessageItemHeight.toInt(),
                firstVisibleItemIndex = firstVisibleItemIndex,
            )
        )
    }
}
