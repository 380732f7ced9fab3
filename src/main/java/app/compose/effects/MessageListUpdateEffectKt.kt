package app.compose.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import app.chat.session.AnalyticsEventSpec
import f0.s0_2
import message.list.MessageListUpdateEvent
import message.list.MessageListUpdater
import messaging.NotificationItemList

/**
 * `MessageListUpdateEffect` is a Compose effect function that coordinates updates to a chat or message list.
 *
 */
@Composable
fun MessageListUpdateEffect(
    messages: NotificationItemList,
    messagesListUpdateReason: AnalyticsEventSpec,
    pageNumber: Int,
    messagesListSizeState: MutableState<Int>,
    scrollState: s0_2,
    firstVisibleItemIndex: Int,
    lastMessageItemHeight: Float,
) {
    val view = LocalView.current
    // Read when the effect builds the event, so the update gets the value current at that moment.
    val messageListSize by remember { derivedStateOf { scrollState.y() } }
    // The float is wrapped as Dp without any pixel conversion, so every height change restarts the
    // effect.
    val lastMessageItemHeightDp = Dp(lastMessageItemHeight)

    // messages and pageNumber are not keys. Changing only them does not rerun the update, which
    // uses the values from the composition that launched it.
    LaunchedEffect(
        messagesListUpdateReason,
        firstVisibleItemIndex,
        lastMessageItemHeightDp
    ) {
        MessageListUpdater.update(
            view = view,
            messagesListSizeState = messagesListSizeState,
            messageListState = scrollState,
            messageListUpdateEvent = MessageListUpdateEvent(
                messages = messages,
                reason = messagesListUpdateReason,
                pageNumber = pageNumber,
                firstVisibleItemIndex = firstVisibleItemIndex,
                messageListSize = messageListSize,
            )
        )
    }
}
