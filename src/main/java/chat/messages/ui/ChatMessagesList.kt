/*
 * Shows a chat's messages in a bottom-anchored lazy column with a fading scroll-to-bottom button
 * laid over it. ChatMessagesList handles scrolling: it sends ScrollToBottom when the list reaches
 * its end, scrolls again when the keyboard state changes, and shows or hides the button from
 * shouldScrollToBottom. ChatMessagesListContent lays out the rows and passes the same
 * LazyListState to MessageListUpdateEffect. Placeholder rows carry String keys, and
 * shouldScrollToBottom relies on this to tell them apart from message rows.
 */
package chat.messages.ui

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import color.adaptiveDp
import color.isTabletLayout

import app.compose.ui.ScrollToBottomButton

import app.chat.session.ChatEvent
import app.chat.session.MessagesListUpdateReason

import app.compose.effects.KeyboardStateChangeEffect
import app.compose.effects.MessageListUpdateEffect

import app.chat.model.ChatListItem

import kotlinx.collections.immutable.ImmutableList

import compose.testtag.testTag

import kotlinx.coroutines.launch

/**
 * The default scroll state starts at index messages.size, so a chat opens at its bottom end;
 * rememberLazyListState reads that index only when the state is first created, so later list
 * changes don't move it.
 */
@Composable
internal fun ChatMessagesList(
    messages: ImmutableList<ChatListItem>,
    messagesListUpdateReason: MessagesListUpdateReason,
    onChatAction: (ChatEvent) -> Unit,
    unreadIndex: Int,
    unreadCount: Int,
    showTopPadding: Boolean,
    modifier: Modifier = Modifier,
    isLoading: Boolean = true,
    scrollState: LazyListState = rememberLazyListState(
        initialFirstVisibleItemIndex = messages.size
    ),
    isScrollEnabled: Boolean = false,
    bottomSpacing: Dp = 0.dp
) {
    val scope = rememberCoroutineScope()
    // Becomes true once the list cannot scroll any further forward, meaning its last row has been
    // reached.
    val isAtEnd = remember { derivedStateOf { !scrollState.canScrollForward } }

    // Keyed on the boolean, so the effect reruns only when the end is reached or left, not on
    // every scroll frame; ScrollToBottom is sent only on arrival and only if there are messages.
    LaunchedEffect(isAtEnd.value) {
        if (isAtEnd.value && messages.isNotEmpty()) {
            onChatAction(ChatEvent.MessageAction.ScrollToBottom)
        }
    }

    // When the keyboard state changes, jumps to the item at messages.lastIndex, using the offset
    // that the effect supplies.
    KeyboardStateChangeEffect(messages) { offset ->
        scrollState.scrollToItem(messages.lastIndex, offset)
    }

    // Rebuilt when the list or the flag changes so the derived state captures the current values;
    // between changes it follows scroll and layout reads.
    val shouldScroll = remember(messages, isScrollEnabled) {
        // Reads layoutInfo, so button visibility updates as rows scroll in and out without
        // rebuilding the list.
        derivedStateOf {
            shouldScrollToBottom(
                scrollState = scrollState,
                list = messages,
                isScrollEnabled = isScrollEnabled
            )
        }
    }

    // The list fills the box, and the button is drawn over its bottom-end corner.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        ChatMessagesListContent(
            messages = messages,
            messagesListUpdateReason = messagesListUpdateReason,
            scrollState = scrollState,
            unreadIndex = unreadCount,
            showList = showTopPadding && messages.isNotEmpty(),
            isLoading = isLoading,
            onChatAction = onChatAction,
            modifier = Modifier.fillMaxSize(),
            bottomSpacing = bottomSpacing
        )

        androidx.compose.animation.AnimatedVisibility(
            visible = shouldScroll.value,
            modifier = Modifier.align(Alignment.BottomEnd),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The bottom padding adds bottomSpacing to keep the button above the trailing spacer;
            // for example, 24.dp plus a bottomSpacing of 20.dp gives 44.dp.
            ScrollToBottomButton(
                unreadIndex,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        end = adaptiveDp(16.dp, 64.dp),
                        bottom = adaptiveDp(24.dp, 36.dp) + bottomSpacing
                    )
                    .testTag(LocalContext.current, "btnScrollToBottom"),
                onClick = {
                    scope.launch {
                        // An out-of-range index makes the list scroll to its very last row,
                        // trailing spacers included; ScrollToBottom is sent right away, without
                        // waiting for the animation to finish.
                        scrollState.animateScrollToItem(Int.MAX_VALUE)
                    }
                    onChatAction.invoke(ChatEvent.MessageAction.ScrollToBottom)
                }
            )
        }
    }
}

/**
 * Rows go in this order: at most one leading placeholder, the messages, a padding row while
 * loading, and then a spacer that is always present. Arrangement.Bottom keeps short lists against
 * the bottom edge.
 */
@Composable
fun ChatMessagesListContent(
    messages: ImmutableList<ChatListItem>,
    messagesListUpdateReason: MessagesListUpdateReason,
    scrollState: LazyListState,
    unreadIndex: Int,
    showList: Boolean,
    isLoading: Boolean,
    onChatAction: (ChatEvent) -> Unit,
    modifier: Modifier = Modifier,
    bottomSpacing: Dp = 0.dp
) {
    // Remembered as a state object instead of a plain Int, so MessageListUpdateEffect shares the
    // same holder across recompositions.
    val prevListSize = remember { mutableIntStateOf(0) }
    // Written only by the newest message's position callback, and passed to the effect as its
    // current plain value.
    val prevFirstVisibleItem = remember { mutableIntStateOf(0) }

    // The same value goes to every message row.
    val isDark = isTabletLayout()

    MessageListUpdateEffect(
        messages = messages,
        messagesListUpdateReason = messagesListUpdateReason,
        pageNumber = unreadIndex,
        messagesListSizeState = prevListSize,
        scrollState = scrollState,
        firstVisibleItemIndex = prevFirstVisibleItem.intValue,
        lastMessageItemHeight = bottomSpacing.value
    )

    LazyColumn(
        verticalArrangement = Arrangement.Bottom,
        modifier = modifier.testTag(LocalContext.current, "lcChatMessages"),
        state = scrollState
    ) {
        // The two leading rows exclude each other, so messages start at index 0 or 1; with three
        // messages shown, the preloader is at 0 and the messages at 1 to 3.
        if (isLoading && !showList) {
            item(
                key = "TOP_PADDING_ITEM"
            ) { }
        }

        if (showList) {
            item(
                key = "PAGE_PRELOADER"
            ) { }
        }

        // Each row gets its predecessor; for the first message, getOrNull(-1) gives null.
        messages.forEachIndexed { index, item ->
            chatListMessageItemSelector(
                item,
                isDark,
                messages.getOrNull(index - 1),
                { position ->
                    // Remembers the position reported for the newest message
                    if (messages.last() == item) {
                        prevFirstVisibleItem.intValue = position
                    }
                },
                onChatAction
            )
        }

        if (isLoading) {
            item(
                key = "BOTTOM_PADDING_ITEM"
            ) { }
        }

        // This row is added even when bottomSpacing is 0.dp, so the list always ends on a
        // String-keyed row.
        item(
            key = "ADDITIONAL_BOTTOM_PADDING"
        ) {
            Spacer(
                modifier = Modifier
                    .height(bottomSpacing)
            )
        }
    }
}

/**
 * Tells whether the scroll-to-bottom button is shown: always when [isScrollEnabled] is set,
 * otherwise only while the last visible message row is not the newest message.
 */
fun shouldScrollToBottom(
    scrollState: LazyListState,
    list: List<ChatListItem>,
    isScrollEnabled: Boolean
): Boolean {
    // With no messages there is no message row to check, so only the flag decides.
    if (list.isEmpty()) {
        return isScrollEnabled
    }
    // Rows with String keys are paddings and preloaders, not messages
    val lastMessageKey = scrollState.layoutInfo.visibleItemsInfo
        .lastOrNull { it.key !is String }
        ?.key
    // Example: if the last visible non-String key is the id of the second-to-last message, this is
    // false and the button is shown.
    val isLastMessageVisible = list.isNotEmpty() && lastMessageKey == list.last().id
    return isScrollEnabled || !isLastMessageVisible
}
