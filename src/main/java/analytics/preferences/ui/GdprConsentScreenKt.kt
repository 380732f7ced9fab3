/*
 * Shows the consent screen and connects it to AnalyticsPreferencesViewModel. GdprConsentRoute
 * obtains the view model, attaches it to the current lifecycle while the route stays composed,
 * collects its view state and reacts to its close effect by calling onClose. GdprConsentScreen
 * draws only the state it is given and reports each button or link tap back as a UiEvent through
 * onEvent. Texts from uiState.translations take precedence, and string resources are used whenever
 * a translation is null.
 */
package analytics.preferences.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import color.TextSizes

import app.compose.components.CAButton
import app.compose.components.CAButtonColors

import app.gdpr.StringIds

import io.LifecycleEventsObserver
import io.ObserveEffects

import app.text2.TextWithLinkBuilder
import app.text2.toAnnotatedString

import app.theme.AppTheme
import app.theme.bold
import app.theme.regular

@Composable
fun GdprConsentRoute(
    // The view model is registered as a lifecycle observer while this route is in composition.
    viewModel: AnalyticsPreferencesViewModel = viewModel<AnalyticsPreferencesViewModel>().also { model ->
        val lifecycleOwner = LocalLifecycleOwner.current
        // Remembering the observer per model keeps one instance across recompositions, so the
        // removeObserver call in LifecycleObserverHandle gets the same object that addObserver
        // received.
        val observer = remember(model) { LifecycleEventsObserver { model } }
        // Keyed on both model and owner: if either changes, the old handle is disposed first,
        // which removes the observer from the old lifecycle, and then the observer is added to the
        // new one.
        DisposableEffect(model, lifecycleOwner) {
            val lifecycle = lifecycleOwner.lifecycle
            lifecycle.addObserver(observer)
            LifecycleObserverHandle(lifecycle, observer)
        }
    },
    onClose: () -> Unit = {},
) {
    // collectAsState recomposes this route each time viewState emits a new state.
    val state by viewModel.viewState.collectAsState()
    // CloseScreen is the only effect handled, and it hands control back to the caller through
    // onClose.
    ObserveEffects(viewModel.eventFlow) { effect ->
        when (effect) {
            is AnalyticsPreferencesViewModel.UiEffect.CloseScreen -> onClose()
        }
    }
    GdprConsentScreen(state, viewModel::onEvent)
}

@Composable
fun GdprConsentScreen(
    uiState: AnalyticsPreferencesViewModel.UiState,
    onEvent: (AnalyticsPreferencesViewModel.UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val translations = uiState.translations
    // The outer column fills the screen and stacks the scrollable text above three fixed buttons.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
            .padding(horizontal = TextSizes.scaled(16))
            .padding(bottom = TextSizes.scaled(24)),
    ) {
        // weight(1f) gives the scrolling part whatever height the buttons leave, so the buttons
        // stay at the bottom while long text scrolls.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(StringIds.consent_screen_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title.bold,
            )
            Spacer(Modifier.height(TextSizes.scaled(12)))
            Text(
                text = stringResource(StringIds.consent_screen_subtitle),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.subtitle.bold,
            )
            Spacer(Modifier.height(TextSizes.scaled(24)))
            // The translated description wins when present. Otherwise the text is built from two
            // string resources, and the link tagged privacy_policy sends LinkClick when tapped.
            Text(
                text = translations?.description?.toAnnotatedString()
                    ?: TextWithLinkBuilder.create(
                        StringIds.tracking_description,
                        StringIds.tracking_description_privacy_policy,
                        "privacy_policy",
                        { onEvent(AnalyticsPreferencesViewModel.UiEvent.LinkClick) },
                    ),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body.regular,
            )
        }
        // Only the agree and reject buttons show a loading state, and each is driven by its own
        // flag in uiState.
        CAButton(
            text = translations?.agreeAllTracking?.text
                ?: stringResource(StringIds.manage_agree_all_tracking),
            onClick = { onEvent(AnalyticsPreferencesViewModel.UiEvent.AgreeAllClick) },
            modifier = Modifier.fillMaxWidth(),
            allCaps = false,
            isLoading = uiState.isAgreeAllButtonLoading,
        )
        Spacer(Modifier.height(TextSizes.scaled(16)))
        CAButton(
            text = translations?.manageAllPrefs?.text
                ?: stringResource(StringIds.manage_all_preferences),
            onClick = { onEvent(AnalyticsPreferencesViewModel.UiEvent.ManagePreferencesClick) },
            modifier = Modifier.fillMaxWidth(),
            colors = CAButtonColors.secondary(),
            allCaps = false,
        )
        Spacer(Modifier.height(TextSizes.scaled(16)))
        CAButton(
            text = translations?.rejectAllTracking?.text
                ?: stringResource(StringIds.reject_all_tracking),
            onClick = { onEvent(AnalyticsPreferencesViewModel.UiEvent.RejectAllClick) },
            modifier = Modifier.fillMaxWidth(),
            colors = CAButtonColors.secondary(),
            allCaps = false,
            isLoading = uiState.isRejectAllButtonLoading,
        )
    }
}
