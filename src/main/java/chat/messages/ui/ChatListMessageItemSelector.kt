/*
 * Emits one lazy-list entry for a chat list item, choosing a sticky date header or a keyed item by
 * the item's type and sizing a leading spacer from its position and the previous item. Message and
 * element entries report their measured height through onItemLayout, and only messages receive
 * onChatAction.
 */
package chat.messages.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp

import app.chat.messages.ChatEventListItem
import app.chat.messages.ChatMessageListItem

import app.chat.model.ChatElementModel
import app.chat.model.ChatListItem
import app.chat.model.DateHeaderUiModel
import app.chat.model.MessageUiModel

import app.compose.ui.ChatDateHeader
import app.chat.session.ChatEvent

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.chatListMessageItemSelector(
    item: ChatListItem,
    isFirst: Boolean,
    prevItem: ChatListItem?,
    onItemLayout: (Int) -> Unit,
    onChatAction: (ChatEvent) -> Unit
) {
    var showLabel = true

    // Defaults, kept by non-message items and by a sender change: first item 3dp and 36dp,
    // otherwise 2dp and 24dp.
    var padding = if (isFirst) 3.dp else 2.dp
    var bottomPadding = if (isFirst) 36.dp else 24.dp
    if (item is MessageUiModel) {
        when ((prevItem as? MessageUiModel)?.senderType) {
            // Previous entry missing, not a message, or without a sender type; padding is zeroed
            // first, so the spacer becomes 0dp.
            null -> {
                padding = 0.dp; bottomPadding = padding; showLabel = true
            }

            // Same sender as the previous message: no label and the smaller gap
            item.senderType -> {
                // A run from one sender shrinks the spacer, e.g. a non-first item gets 2dp instead
                // of 24dp.
                bottomPadding = padding; showLabel = false
            }

            else -> {
                showLabel = true
            }
        }
    }
    when (item) {
        is DateHeaderUiModel -> stickyHeader(key = "DATE_HEADER_ID_${item.id}") {
            ChatDateHeader(item.formatted)
        }

        is MessageUiModel -> item(key = item.id) {
            // Height is reported in pixels on each layout pass.
            Column(Modifier.onGloballyPositioned { onItemLayout(it.size.height) }) {
                Spacer(Modifier.height(bottomPadding))
                ChatMessageListItem(item, showLabel, onChatAction)
            }
        }

        is ChatElementModel -> item(key = item.id) {
            Column(Modifier.onGloballyPositioned { onItemLayout(it.size.height) }) {
                Spacer(Modifier.height(bottomPadding))
                ChatEventListItem(item)
                Spacer(Modifier.height(32.dp))
            }
        }
    }
}
