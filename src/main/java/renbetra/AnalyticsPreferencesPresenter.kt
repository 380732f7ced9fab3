/*
 * Drives the analytics-preferences screen. Each user action is tracked through the inherited
 * eventSink, reported to the view, and then handed to the base class's selectAllServices or
 * saveSelection. applySelection receives the resulting selection, turns each registry service's
 * dispatcher on or off, re-initializes the sink and stores a flag in local storage. onCreated runs
 * the base setup before loadTranslations, which collects translation states on the IO dispatcher
 * and switches to the main dispatcher for every view update.
 */
package renbetra

import android.os.Bundle
import app.translation2.TranslationManager
import dispatchers.DispatcherProvider
import datastore2.AnalyticsLocalStorage
import analytics10.AnalyticServicesSelector
import app.tracking.consent.AgreeAllTrackingBlock
import app.tracking.consent.PrivacyPolicyTrackingBlock
import de.lanvivex.domain.analytics.preferences.data.AnalyticServicesSelectionUI
import de.lanvivex.domain.analytics.preferences.data.AnalyticsPreferencesListItem
import de.lanvivex.gdpr.analytics.events.preferences.AllowSelectedClickEvents
import de.lanvivex.gdpr.preferences.AnalyticsPreferencesContract
import de.lanvivex.domain.system.data.AnnotatedStringUI
import app.tracking.consent3.ConsentTrackingBlock
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import settings.config.LoadResult
import preferencesbase.BaseAnalyticsPreferencesPresenter
import reporting.ErrorReporter

class AnalyticsPreferencesPresenter(
    private val translationService: TranslationManager,
    private val analyticsLocalStorage: AnalyticsLocalStorage,
    analyticsPreferencesInteractor: AnalyticServicesSelector,
    dispatchersProvider: DispatcherProvider,
) : BaseAnalyticsPreferencesPresenter(
    analyticsPreferencesInteractor,
    dispatchersProvider,
), AnalyticsPreferencesContract.Presenter {

    override fun applySelection(result: AnalyticServicesSelectionUI) {
        applyServiceFlags(result)
        // The storage write runs in the background on the IO dispatcher, so onSaveSuccess below is
        // called without waiting for it to finish.
        launchOn(dispatcherProvider.io()) {
            analyticsLocalStorage.setBoolean("last_user_selection", true)
        }
        view?.onSaveSuccess()
    }

    override fun onDismiss() {
        eventSink.track(AgreeAllTrackingBlock())
        view?.onPreferenceToggled(2)
        // This is the accept-all path: it tracks the agreement, passes 2 to the view, then has the
        // base class enable every service.
        selectAllServices(true)
    }

    override fun onSelectionConfirmed(selection: AnalyticServicesSelectionUI) {
        eventSink.track(AllowSelectedClickEvents(selection.serviceNameFlags))
        view?.onPreferenceToggled(1)
        // The tracked event carries the chosen flags before the base class saves them.
        saveSelection(selection)
    }

    override fun onNavigate(alias: String, bundle: Bundle) {
        eventSink.track(PrivacyPolicyTrackingBlock())
        view?.navigateTo(alias, bundle)
    }

    /**
     * Rows come only from the registry defaults, so the list is the same whatever the user last
     * selected.
     */
    override fun buildListItems(): List<AnalyticsPreferencesListItem> =
        AnalyticServiceRegistry.defaultDescriptions()
            .map { AnalyticsPreferencesListItem.ServiceSwitcher(analyticServiceDescription = it) }

    private fun applyServiceFlags(result: AnalyticServicesSelectionUI) {
        // Every default service name must be a key in serviceNameFlags, or getValue throws
        // NoSuchElementException. initialize runs once, after all flags are set.
        AnalyticServiceRegistry.defaultDescriptions().forEach { description ->
            val enabled = result.serviceNameFlags.getValue(description.serviceName)
            eventSink.setDispatcherEnabled(description.dispatcherName, enabled)
        }
        eventSink.initialize()
    }

    private fun loadTranslations() {
        // Tracking starts before collection and stops only on Error or Success, so a Loading state
        // alone leaves it running.
        ErrorReporter().startTracking()
        launchOn(dispatcherProvider.io()) {
            // With collectLatest, a newer state cancels handling of the previous one, so a slow
            // Success branch can be cut short.
            translationService.getStateFlow().collectLatest { state ->
                withContext(dispatcherProvider.main()) {
                    when (state) {
                        is LoadResult.Loading -> {
                            view?.setPreloaderVisible(true)
                        }
                        is LoadResult.Error -> {
                            view?.setPreloaderVisible(false)
                            ErrorReporter().stopTracking()
                        }
                        is LoadResult.Success -> {
                            // loadSettings runs on the default dispatcher, and the preloader is
                            // hidden only after it returns.
                            withContext(dispatcherProvider.default()) {
                                view?.loadSettings()
                            }
                            view?.setPreloaderVisible(false)
                            ErrorReporter().stopTracking()
                        }
                    }
                }
            }
        }
    }

    override fun onStop() {
        // The super call is qualified to pick the base class implementation among the supertypes.
        // Base stop logic runs before the consent event is tracked.
        super<BaseAnalyticsPreferencesPresenter>.onStop()
        eventSink.track(ConsentTrackingBlock())
    }

    override fun onCreated(savedState: Bundle?) {
        // Translation loading starts only after the base onCreated has returned.
        super<BaseAnalyticsPreferencesPresenter>.onCreated(savedState)
        loadTranslations()
    }

    /**
     * Passes the descriptions and alias to the view unchanged.
     */
    override fun showTranslations(serviceDescriptions: Map<String, AnnotatedStringUI?>, alias: String?) {
        view?.showServices(serviceDescriptions, alias)
    }
}
