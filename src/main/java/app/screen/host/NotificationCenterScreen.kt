/*
 * Connects the notification center view model to its screen content. State is collected from
 * `viewModel.state` and passed to `NotificationCenterScreenContent`, and user events go back
 * through `viewModel.onEvent`. Effects observed on `viewModel.stateFlow` show snackbar messages.
 * When scrolling stops, the indices of the sufficiently visible list items are sent as a
 * mark-as-read event. When the list size changes while item 1 is first visible, the list returns
 * to the top.
 */
package app.screen.host

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import de.lanvivex.notification.center.NotificationCenterEvent
import de.lanvivex.notification.center.NotificationCenterEffect
import de.lanvivex.notification.center.NotificationCenterViewModel
import app.notifications.state.NotificationCenterViewState
import io.ObserveEffects
import kotlinx.coroutines.launch

@Composable
fun NotificationCenterScreen(
    viewModel: NotificationCenterViewModel,
) {
    val state: NotificationCenterViewState by viewModel.state.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Starts at -1..-1 so the first real range, which has indices of 0 or more, always differs and
    // gets reported.
    val currentReadRange = remember { mutableStateOf(IntRange(-1, -1)) }

    ObserveEffects(viewModel.stateFlow) { effect ->
        when (effect) {
            is NotificationCenterEffect.ShowMessage -> {
                // `showSnackbar` suspends until the message is dismissed, so each message runs in
                // its own coroutine in the screen's scope.
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(effect.text)
                }
            }
            else -> {}
        }
    }

    LaunchedEffect(listState) {
        // Emits again whenever the scroll flag or the layout changes; only idle states are
        // evaluated.
        snapshotFlow { listState.isScrollInProgress to listState.layoutInfo }
            .collect { (isScrolling, layoutInfo) ->
                if (isScrolling.not()) {
                    val viewPortStart = layoutInfo.viewportStartOffset
                    val viewPortEnd = layoutInfo.viewportEndOffset

                    // Find visible items that are at least 20% inside the viewport
                    val fullyVisibleItems = layoutInfo.visibleItemsInfo.filter { itemInfo ->
                        val itemStart = itemInfo.offset
                        val itemEnd = itemInfo.offset + itemInfo.size
                        val visibleStart = maxOf(itemStart, viewPortStart)
                        val visibleEnd = minOf(itemEnd, viewPortEnd)
                        // Clamped to 0 for items fully outside the viewport. For an item of size
                        // 100 with 30 px inside the viewport, 30 >= 20 qualifies; with 10 px
                        // inside, it does not.
                        val visibleSize = (visibleEnd - visibleStart).coerceAtLeast(0)
                        visibleSize >= itemInfo.size * 0.2f
                    }

                    val firstVisible = fullyVisibleItems.firstOrNull()
                    val lastVisible = fullyVisibleItems.lastOrNull()

                    // Both are null when no item qualifies, and then nothing is reported.
                    if (firstVisible != null && lastVisible != null) {
                        val firstIndex = firstVisible.index
                        val lastIndex = lastVisible.index
                        // Covers every index between the first and last qualifying items.
                        val range = firstIndex..lastIndex
                        // Stops repeated layouts with the same range from sending the event again.
                        if (range != currentReadRange.value) {
                            currentReadRange.value = range
                            viewModel.onEvent(
                                NotificationCenterEvent.MarkIndicesAsRead(range)
                            )
                        }
                    }
                }
            }
    }

    // When new items arrive while the list sits on the second item, scroll back to the top
    LaunchedEffect(state.itemList.size) {
        // Skipped while loading or while the list is empty.
        if (state.itemList.isNotEmpty() && !state.isLoading && listState.firstVisibleItemIndex == 1) {
            coroutineScope.launch {
                val firstVisibleIndex = listState.firstVisibleItemIndex
                // Scrolls one item up to offset 0.
                listState.scrollToItem(firstVisibleIndex - 1, 0)
            }
        }
    }

    // Receives the same `listState` that the effects above observe and scroll.
    NotificationCenterScreenContent(
        state = state,
        onEvent = viewModel::onEvent,
        lazyListState = listState,
        snackbarHostState = snackbarHostState
    )
}
