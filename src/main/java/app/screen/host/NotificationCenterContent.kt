/*
 * Renders the notification center screen from a view state and passes user actions back as events
 * through onEvent. A Scaffold holds a toolbar whose end icon sends SecondSingletonEvent, a
 * snackbar host fed by the caller's SnackbarHostState, and a body that shows exactly one of four
 * views: the GDPR prompt, the loading overlay, the empty view or the card list. A launched effect
 * reports when a loaded, non-empty list is showing and how many items it has.
 */
package app.screen.host

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import de.lanvivex.notification.center.NotificationCenterEvent
import de.lanvivex.notification.center.NotificationCenterEvent.SingletonEvent

import app.icons.ToolbarWithDismissButton

import app.notifications.state.NotificationCenterViewState
import app.notifications.state.R

@Composable
@Suppress("kotlin:S3776")
internal fun NotificationCenterScreenContent(
    state: NotificationCenterViewState,
    onEvent: (NotificationCenterEvent) -> Unit,
    lazyListState: LazyListState,
    snackbarHostState: SnackbarHostState,
) {
    // The effect restarts whenever itemList or isLoading changes, and it fires only after loading
    // has finished and the list has items. For example, a finished load of 5 items sends
    // ListBecameVisible(5), while an empty result sends nothing.
    LaunchedEffect(state.itemList, state.isLoading) {
        if (!state.isLoading && state.itemList.isNotEmpty()) {
            onEvent(NotificationCenterEvent.ListBecameVisible(state.itemList.size))
        }
    }
    val statusBarsPadding = WindowInsets.statusBars
    // Only the horizontal sides of the status and navigation bar insets are padded here. The top
    // spacing comes from the Scaffold's inner padding instead.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(statusBarsPadding.only(WindowInsetsSides.Horizontal))
            .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Horizontal)),
        topBar = {
            ToolbarWithDismissButton(
                title = stringResource(R.string.title_notification_center),
                iconEnd = R.drawable.ic_notifications_read_all,
                onClick = { onEvent(NotificationCenterEvent.SingletonEvent.SecondSingletonEvent) },
                isIconEndEnabled = state.isReadAllButtonEnabled,
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = innerPadding.calculateTopPadding()),
        ) {
            // weight(1f) makes the box fill whatever height the column has left.
            Box(
                modifier = Modifier.weight(1f),
            ) {
                // The order of these checks sets their priority. A disabled GDPR flag wins over
                // loading, and loading wins over the empty view, so the list appears only when all
                // three checks pass.
                if (!state.isEnabledByGdpr) {
                    CardsGdprDisabled(
                        onAllowTrackingClick = {
                            SingletonEvent.FirstSingletonEvent.let(onEvent)
                        },
                    )
                } else if (state.isLoading) {
                    // The empty onClick makes the overlay absorb taps without doing anything.
                    notificationCenterLoader(
                        onClick = {},
                    )
                } else if (state.isEmptyViewShown) {
                    CardsEmptyList()
                } else {
                    NotificationCardList(state.itemList, lazyListState, onEvent)
                }
            }
        }
    }
}
