/*
 * Drives a consent screen for analytics services and keeps its state as an immutable UiState. On
 * resume it collects the translation service's state and stores consent texts whose links route
 * back into onLinkClick. The agree-all and reject-all buttons build a selection that sets every
 * registered service to true or false and upload it on the IO dispatcher. Back on main, the
 * loading flags are cleared; an uploaded result then switches each analytics dispatcher on or off,
 * initializes analytics and emits CloseScreen. The other events only track and navigate.
 */
package analytics.preferences.ui

import androidx.lifecycle.SavedStateHandle
import analytics5.AnalyticsController
import app.tracking.consent.PrivacyPolicyTrackingBlock
import app.translation2.TranslationManager
import settings.config.LoadResult
import dispatchers.DispatcherProvider
import de.lanvivex.domain.analytics.preferences.data.AnalyticSelectionUploaded
import de.lanvivex.domain.analytics.preferences.data.AnalyticServicesSelectionUI
import de.lanvivex.shared.data.Link
import io.StateViewModel
import analytics.preferences.ui.ConsentTranslationLoader.GdprConsentTranslations
import app.ui.LinkResolver.ResolvedLink
import app.ui.LinkResolver
import analytics.preferences.ui.AnalyticsPreferencesViewModel.UiEvent
import analytics.preferences.ui.AnalyticsPreferencesViewModel.UiEffect
import analytics.preferences.ui.AnalyticsPreferencesViewModel.UiState
import renbetra.AnalyticServiceRegistry
import analytics10.AnalyticServicesSelector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

/**
 * ViewModel for the analytics consent screen.
 * Manages analytics services selection and translations.
 */
class AnalyticsPreferencesViewModel(
    private val analyticsPreferencesInteractor: AnalyticServicesSelector,
    private val eventTracker: AnalyticsTracker,
    private val navigator: DeeplinkNavigator,
    private val analytics: AnalyticsController,
    private val translationService: TranslationManager,
    private val translationProvider: ConsentTranslationLoader,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : StateViewModel<UiState, UiEffect>(dispatcherProvider, eventTracker, savedStateHandle) {

    /**
     * Built once, so createInitialState returns the same instance on every call.
     */
    private val initialState = UiState()

    /**
     * Set while a translation collector is running, so repeated resumes do not start a second one.
     */
    private val isCollectingTranslations = AtomicBoolean(false)

    override fun createInitialState(): UiState = initialState

    override fun onResume() {
        super.onResume()
        loadTranslations()
    }

    private fun loadTranslations() {
        // compareAndSet only succeeds from false, so a resume that happens while collection is
        // still active returns here.
        if (!isCollectingTranslations.compareAndSet(false, true)) return
        launchWithErrorLogging(dispatchers.default()) {
            try {
            // collectLatest cancels an unfinished block when a new result arrives. Only Success
            // rebuilds the translations; any other result leaves the previous translations in
            // state.
            translationService.getStateFlow().collectLatest { result ->
                when (result) {
                    is LoadResult.Success -> {
                        val translations = translationProvider.loadTranslations { link -> onLinkClick(link) }
                        updateState { copy(translations = translations) }
                    }
                    else -> Unit
                }
            }
            } finally {
                // Runs on normal completion, cancellation or exception, so a later onResume can
                // start collecting again.
                isCollectingTranslations.set(false)
            }
        }
    }

    fun onEvent(event: UiEvent) {
        when (event) {
            UiEvent.AgreeAllClick -> onAgreeAllClick()
            UiEvent.RejectAllClick -> onRejectAllClick()
            UiEvent.ManagePreferencesClick -> onManagePreferencesClick()
            UiEvent.LinkClick -> onInfoLinkClick()
        }
    }

    private fun onAgreeAllClick() {
        eventTracker.trackSessionStart()
        updateState { withAgreeAllLoading() }
        setAllConsents(true)
    }

    private fun onRejectAllClick() {
        eventTracker.trackSessionEnd()
        updateState { withRejectAllLoading() }
        setAllConsents(false)
    }

    /**
     * With three registered services and isAllowed false, the map holds those three names, each
     * mapped to false.
     */
    private fun setAllConsents(isAllowed: Boolean) {
        val allServices = AnalyticServiceRegistry.defaultDescriptions()
        val selection = AnalyticServicesSelectionUI(allServices.associate { it.serviceName to isAllowed })
        uploadSelection(selection)
    }

    private fun uploadSelection(selection: AnalyticServicesSelectionUI) {
        // The upload runs on the IO dispatcher, and its result is handled on main because state
        // and analytics are changed there.
        launchWithErrorLogging(dispatchers.io()) {
            val result = analyticsPreferencesInteractor.selectServices(selection)
            withContext(dispatchers.main()) {
                // Both loading flags are cleared whatever the outcome. A result that is not
                // AnalyticSelectionUploaded leaves the screen open with no further action.
                updateState { withRejectAllLoadingCleared() }
                when (result) {
                    is AnalyticSelectionUploaded -> claimSelection(result.selection)
                }
            }
        }
    }

    private fun claimSelection(preferences: AnalyticServicesSelectionUI) {
        applyServiceSelection(preferences)
        emitEvent { closeScreenEffect() }
    }

    /**
     * Every registered service's dispatcher is set before initialize is called. getValue throws if
     * the selection lacks any registered service name.
     */
    private fun applyServiceSelection(selection: AnalyticServicesSelectionUI) {
        AnalyticServiceRegistry.defaultDescriptions().forEach { description ->
            val isEnabled = selection.serviceNameFlags.getValue(description.serviceName)
            analytics.setDispatcherEnabled(description.dispatcherName, isEnabled)
        }
        analytics.initialize()
    }

    private fun onManagePreferencesClick() {
        navigator.openGdprSettings()
    }

    private fun onInfoLinkClick() {
        analytics.track(PrivacyPolicyTrackingBlock())
        navigator.openInfoPage(4, null)
    }

    private fun onLinkClick(link: Link) {
        // A new resolver is made for each click. Internal links open an info page by number and
        // title, and every other link goes to the deeplink navigator.
        when (val resolved = LinkResolver().resolveLink(link)) {
            is ResolvedLink.InternalLink -> {
                analytics.track(PrivacyPolicyTrackingBlock())
                navigator.openInfoPage(resolved.targetNumber, link.title)
            }
            else -> navigator.openDeeplink(link)
        }
    }

    private fun closeScreenEffect(): UiEffect = UiEffect.CloseScreen

    /**
     * The two loading flags drive the button spinners. translations stays null until the first
     * successful load.
     */
    data class UiState(
        val isAgreeAllButtonLoading: Boolean = false,
        val isRejectAllButtonLoading: Boolean = false,
        val loadingType: Int? = null,
        val translations: GdprConsentTranslations? = null
    )

    sealed interface UiEvent {
        data object AgreeAllClick : UiEvent
        data object RejectAllClick : UiEvent
        data object ManagePreferencesClick : UiEvent
        data object LinkClick : UiEvent
    }

    sealed interface UiEffect {
        data object CloseScreen : UiEffect
    }
}

private fun UiState.withAgreeAllLoading(): UiState =
    copy(
        isAgreeAllButtonLoading = true
    )

private fun UiState.withRejectAllLoading(): UiState =
    copy(
        isRejectAllButtonLoading = true
    )

/**
 * Despite its name, this resets both the agree-all and reject-all flags.
 */
private fun UiState.withRejectAllLoadingCleared(): UiState =
    copy(
        isAgreeAllButtonLoading = false,
        isRejectAllButtonLoading = false
    )
