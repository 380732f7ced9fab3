/*
 * Keeps the analytics consent screen's UI state: a local map of per-service enabled flags is
 * filled from the tracker's settings on resume, changed by toggles or "agree all", and turned into
 * switch list items on every change. Saving sends a selection to the interactor on the IO
 * dispatcher, then applies the returned flags to the analytics dispatchers, re-initializes
 * analytics and emits SelectionDone. Consent texts come from the translation state flow, collected
 * once for the ViewModel's lifetime, and feed the header, button texts and per-service
 * descriptions. The flag map is read and written from several coroutines, so every access locks on
 * it.
 */
package analytics.preferences.ui2

import androidx.lifecycle.SavedStateHandle
import renbetra.AnalyticServiceRegistry
import analytics10.AnalyticServicesSelector
import io.StateViewModel
import dispatchers.DispatcherProvider
import reporting.ErrorReporter
import app.gdpr.StringIds
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import app.translation2.TranslationManager
import app.ui.LinkResolver
import de.lanvivex.domain.analytics.preferences.data.AnalyticServicesSelectionUI
import de.lanvivex.domain.analytics.preferences.data.AnalyticsPreferencesListItem
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.shared.data.Link
import settings.config.LoadResult

class AnalyticsPreferencesViewModel internal constructor(
    private val translationService: TranslationManager,
    private val analyticsPreferencesInteractor: AnalyticServicesSelector,
    private val eventTracker: AnalyticsEventSender,
    private val navigator: GdprNavigator,
    private val gdprTranslationsDelegate: GdprSettingsLoader,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : StateViewModel<AnalyticsPreferencesViewModel.UiState, AnalyticsPreferencesViewModel.Effect>(
    dispatcherProvider, eventTracker, savedStateHandle
) {

    /**
     * Service name to enabled flag. It is the working copy shown in the list and sent on save;
     * callers must hold its lock.
     */
    private val serviceFlags = mutableMapOf<String, Boolean>()
    private val initialState = UiState()
    /**
     * Set on the first resume so later resumes don't start a second collector of the translation
     * flow.
     */
    private var linksObserved = false

    data class UiState(
            val items: ImmutableList<AnalyticsPreferencesListItem.ServiceSwitcher> =
                persistentListOf(),
            val header: AnalyticsPreferencesListItem.Header =
                AnalyticsPreferencesListItem.Header(
                    text = "",
                    stringId = StringIds.analytic_preferences_description
                ),
            val toolbarTitle: String? = null,
            val fullscreenLoading: Boolean = false,
            val processingLoadingType: Int? = null,
            val serviceDescriptions: Map<String, AnnotatedStringUI?> = emptyMap(),
            val allowSelectedButtonText: AnnotatedStringUI? = null,
            val agreeAllButtonText: AnnotatedStringUI? = null,
            val headerText: AnnotatedStringUI? = null,
        )

    sealed interface Event {
        data class ToggleService(val serviceName: String, val enabled: Boolean) : Event
        data object AllowSelected : Event
        data object AgreeAllTracking : Event
        data object BackClick : Event
    }

    sealed interface Effect {
        data object SelectionDone : Effect
    }

    override fun createInitialState(): UiState = initialState

    override fun onResume() {
        super.onResume()
        // putAll overwrites only names present in the tracker's settings. An unsaved toggle for
        // such a name is reset to the stored value on each resume.
        synchronized(serviceFlags) { serviceFlags.putAll(eventTracker.analytics.settings.flags) }
        updateState { copy(items = buildListItems()) }
        if (!linksObserved) {
            linksObserved = true
            observeLinks()
        }
    }

    fun onEvent(event: Event) {
        when (event) {
            is Event.AllowSelected -> save()
            is Event.AgreeAllTracking -> agreeAll()
            is Event.ToggleService -> toggleService(event.serviceName, event.enabled)
            is Event.BackClick -> navigator.navigateBack()
        }
    }

    private fun agreeAll() {
        eventTracker.logDetailsOpened()
        // 2 marks an "agree all" request in progress and save uses 1. saveSelection clears it back
        // to null once the interactor returns.
        updateState { copy(processingLoadingType = 2) }
        synchronized(serviceFlags) { for (name in serviceFlags.keys) serviceFlags[name] = true }
        updateState { copy(items = buildListItems()) }
        // The selection sent is built from the registry's default services, not from the local
        // map. It therefore also covers services the map may lack.
        setAllServicesEnabled(true)
    }

    fun save() {
        // A snapshot copy is taken under the lock so later toggles can't change the selection
        // while it is logged and uploaded.
        val selection = AnalyticServicesSelectionUI(synchronized(serviceFlags) { serviceFlags.toMap() })
        eventTracker.logServiceFlags(selection.serviceNameFlags)
        updateState { copy(processingLoadingType = 1) }
        saveSelection(selection)
    }

    private fun saveSelection(selection: AnalyticServicesSelectionUI) {
        launchWithErrorLogging(dispatchers.io()) {
            val uploaded = analyticsPreferencesInteractor.selectServices(selection)
            updateState { copy(processingLoadingType = null) }
            // A null result only clears the loading marker. No flags are applied and SelectionDone
            // is not emitted.
            if (uploaded != null) onSelectionResult(uploaded.selection)
        }
    }

    private fun applyDispatcherFlags(selection: AnalyticServicesSelectionUI) {
        AnalyticServiceRegistry.defaultDescriptions().forEach { description ->
            val isEnabled = selection.serviceNameFlags.getValue(description.serviceName)
            eventTracker.analytics.setDispatcherEnabled(description.dispatcherName, isEnabled)
        }
        // Initialization runs after all dispatcher flags are set, so it sees the full new
        // configuration.
        launchWithErrorLogging(dispatchers.background()) {
            eventTracker.analytics.initialize()
        }
    }

    private fun onSelectionResult(result: AnalyticServicesSelectionUI) {
        applyDispatcherFlags(result)
        // The flags returned by the interactor replace the local ones. This way the list reflects
        // what was actually stored rather than what was requested.
        synchronized(serviceFlags) { serviceFlags.putAll(result.serviceNameFlags) }
        updateState { copy(items = buildListItems()) }
        emitEvent { Effect.SelectionDone }
    }

    private fun observeLinks() {
        // Started here, stopped once the consent texts have arrived or failed to load
        ErrorReporter().startTracking()
        launchWithErrorLogging(dispatchers.io()) {
            translationService.getStateFlow().collect { translations ->
                when (translations) {
                    is LoadResult.Loading -> {
                        updateState { copy(fullscreenLoading = true) }
                    }

                    is LoadResult.Success -> {
                        // The loader receives openLink so links inside the consent texts route
                        // through the navigator.
                        val t = gdprTranslationsDelegate.loadTranslations(::openLink)
                        // Descriptions are stored in a separate update first because
                        // buildListItems reads them from viewState. This lets the rebuild in the
                        // next update attach the texts.
                        updateState { copy(serviceDescriptions = t.serviceDescriptions) }
                        updateState {
                            copy(
                                items = buildListItems(),
                                header = header.copy(translation = t.headerText),
                                toolbarTitle = t.toolbarTitle,
                                fullscreenLoading = false,
                                allowSelectedButtonText = t.allowSelectedButtonText,
                                agreeAllButtonText = t.agreeAllButtonText,
                                headerText = t.headerText
                            )
                        }
                        ErrorReporter().stopTracking()
                    }

                    is LoadResult.Error -> {
                        // On error the spinner is hidden but items and texts keep their previous
                        // values.
                        updateState { copy(fullscreenLoading = false) }
                        ErrorReporter().stopTracking()
                    }
                }
            }
        }
    }

    private fun openLink(link: Link) {
        // An internal link opens an info page by its target number and the link's title. Any other
        // result falls back to opening the link as a deeplink.
        when (val resolvedLink = LinkResolver().resolveLink(link)) {
            is LinkResolver.ResolvedLink.InternalLink -> {
                navigator.openInfoPage(resolvedLink.targetNumber, link.title)
            }

            else -> {
                navigator.openDeeplink(link)
            }
        }
    }

    private fun setAllServicesEnabled(enabled: Boolean) {
        // Every default service gets the same flag, e.g. two services with true give a two-entry
        // map in which both are true.
        val map = AnalyticServiceRegistry.defaultDescriptions()
            .associate { it.serviceName to enabled }
        saveSelection(AnalyticServicesSelectionUI(map))
    }

    fun toggleService(serviceName: String, enabled: Boolean) {
        // Only the local map changes. Nothing is uploaded until save or agree-all.
        synchronized(serviceFlags) { serviceFlags[serviceName] = enabled }
        updateState { copy(items = buildListItems()) }
    }

    fun buildListItems(): ImmutableList<AnalyticsPreferencesListItem.ServiceSwitcher> {
        val state = viewState.value
        val translationMap = state.serviceDescriptions
        val selection = AnalyticServicesSelectionUI(synchronized(serviceFlags) { serviceFlags.toMap() })
        // The registry decides which services appear and in what order; the selection supplies
        // their flags.
        val descriptions = AnalyticServiceRegistry.descriptionsFromSelection(selection)
        val items = descriptions.map { description ->
            val toggleText = translationMap[description.textId.toString()]
            AnalyticsPreferencesListItem.ServiceSwitcher(description, toggleText)
        }
        return items.toImmutableList()
    }
}
