/*
 * Shows a tracking-preferences screen and connects it to AnalyticsPreferencesViewModel. The route
 * gets the Hilt view model and keeps a lifecycle observer built around it registered while the
 * route is composed. It collects the model's viewState and hands that state, with the model's
 * onEvent, to a screen that holds no state of its own. The screen draws a toolbar, a header, a
 * keyed list of service switches and two action buttons, and reports clicks back as Event values.
 * Any text the state leaves null falls back to a string resource.
 */
package analytics.preferences.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import color.TextSizes
import app.compose.components.CAButton
import app.compose.components.CAButtonDefaults
import analytics.preferences.ui2.AnalyticsPreferencesViewModel.UiState
import analytics.preferences.ui2.AnalyticsPreferencesViewModel.Event
import app.theme.AppTheme
import gdpr.R
import icons.ToolbarWithStartIconType
import icons.ViewAnimator
import io.LifecycleEventsObserver
import compose.testtag.testTagFromResId

@Composable
fun GdprSettingsRoute(
    viewModel: AnalyticsPreferencesViewModel = hiltViewModel<AnalyticsPreferencesViewModel>().also { model ->
        // Keeps the view model observing the host lifecycle while this route is shown.
        val lifecycleOwner = LocalLifecycleOwner.current
        // Remembered per model, so the instance the effect adds stays the same across
        // recompositions.
        val observer = remember(model) { LifecycleEventsObserver { model } }
        // Keyed on both model and lifecycleOwner. If either changes, onDispose removes the
        // observer from the old lifecycle before it is added to the new one, so it is never left
        // registered twice.
        DisposableEffect(model, lifecycleOwner) {
            // Captured once, so the removal in onDispose targets the same lifecycle that received
            // the observer.
            val lifecycle = lifecycleOwner.lifecycle
            lifecycle.addObserver(observer)
            onDispose { lifecycle.removeObserver(observer) }
        }
    },
) {
    // Each new viewState emission recomposes the screen with the latest UiState.
    val state by viewModel.viewState.collectAsState()
    // The screen depends only on the state and the callback. Its onEvent defaults to a no-op, so
    // it can be shown without a view model.
    GdprSettingsScreen(
        state = state,
        onEvent = viewModel::onEvent,
    )
}

@Composable
fun GdprSettingsScreen(
    state: UiState,
    onEvent: (Event) -> Unit = {},
) {
    // Scaffold measures the top and bottom bars first and passes the space they take to content as
    // paddingValues.
    Scaffold(
        topBar = {
            ToolbarWithStartIconType(
                title = state.toolbarTitle
                    ?: stringResource(R.string.tracking_tools),
                startIcon = ViewAnimator.BackArrow,
                onStartIconTypeClick = remember(onEvent) {
                    { onEvent(Event.BackClick) }
                },
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.containerBG)
                    .padding(TextSizes.dimen(16)),
                verticalArrangement = Arrangement.spacedBy(TextSizes.dimen(8)),
            ) {
                // processingLoadingType picks which button shows a spinner: 2 marks this one and 1
                // marks the one below. Any other value, such as 0, shows neither.
                CAButton(
                    text = state.agreeAllButtonText?.text
                        ?: stringResource(R.string.manage_agree_all_tracking),
                    onClick = remember(onEvent) {
                        { onEvent(Event.AgreeAllTracking) }
                    },
                    isLoading = state.processingLoadingType == 2,
                    colors = CAButtonDefaults.primaryColorButtonColors(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTagFromResId(R.id.btnAgreeAllTracking),
                    allCaps = false,
                )
                CAButton(
                    text = state.allowSelectedButtonText?.text
                        ?: stringResource(R.string.allow_selected),
                    onClick = remember(onEvent) {
                        { onEvent(Event.AllowSelected) }
                    },
                    isLoading = state.processingLoadingType == 1,
                    colors = CAButtonDefaults.outlinePrimaryColorButtonColors(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTagFromResId(R.id.btnAllowSelected),
                    allCaps = false,
                )
            }
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // While fullscreenLoading is true, only a centered spinner is composed, and the
                // header and list are skipped.
                if (state.fullscreenLoading) {
                    CircularProgressIndicator()
                } else {
                    GdprHeaderItem(
                        header = state.header,
                    )
                    // weight(1f) gives the list the column's remaining height below the header, so
                    // long lists scroll between the fixed bars.
                    LazyColumn(
                        modifier = Modifier
                            .weight(1f)
                            .background(color = AppTheme.colors.containerBG)
                            .testTagFromResId(R.id.rvPreferences),
                        contentPadding = PaddingValues(TextSizes.dimen(16)),
                    ) {
                        // Items are keyed by serviceName, so each row's composition follows its
                        // service when the list changes. LazyColumn requires unique keys and
                        // throws if two items share a serviceName.
                        itemsIndexed(
                            items = state.items,
                            key = { _, item -> item.analyticServiceDescription.serviceName },
                            itemContent = { index, preferenceItem ->
                                GdprServiceSwitcherItem(
                                    preferenceItem,
                                    onEvent,
                                )
                                if (index < state.items.lastIndex) {
                                    // Dividers go only between rows. With three items lastIndex is
                                    // 2, so rows 0 and 1 get one and the last row does not.
                                    HorizontalDivider(modifier = Modifier.padding(vertical = TextSizes.dimen(16)))
                                }
                            },
                        )
                    }
                }
            }
        },
    )
}
