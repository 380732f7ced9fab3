package renbetra

import android.os.Bundle
import app.translation2.TranslationManager
import dispatchers.DispatcherProvider
import storage.AnalyticsLocalStorage
import analytics10.AnalyticServicesSelector
import app.tracking.consent.AgreeAllTrackingBlock
import app.tracking.consent.PrivacyPolicyTrackingBlock
import de.lanvivex.domain.analytics.preferences.data.AnalyticServicesSelectionUI
import de.lanvivex.domain.analytics.preferences.data.AnalyticsPreferencesListItem
import selectiontracking.ServicesSelectionTrackingBlock
import exittracking.PageExitTrackingBlock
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
), ConsentPresenter {

    override fun applySelection(result: AnalyticServicesSelectionUI) {
        applyServiceFlags(result)
        executeOn(dispatcherProvider.io()) {
            // The flag records that the user has made a choice. It is written on the io
            // dispatcher, off the caller's thread.
            analyticsLocalStorage.setBoolean("last_user_selection", true)
        }
        view?.close()
    }

    override fun onDismiss() {
        // Dismissing is treated as agreeing to every service.
        eventSink.track(AgreeAllTrackingBlock())
        view?.showPreloader(2)
        selectAllServices(true)
    }

    override fun onSelectionConfirmed(selection: AnalyticServicesSelectionUI) {
        eventSink.track(ServicesSelectionTrackingBlock(selection.serviceNameFlags))
        view?.showPreloader(1)
        saveSelection(selection)
    }

    override fun onNavigate(alias: String, bundle: Bundle) {
        eventSink.track(PrivacyPolicyTrackingBlock())
        view?.onNavigate(alias, bundle)
    }

    override fun buildListItems(): List<AnalyticsPreferencesListItem> =
        AnalyticServiceRegistry.defaultDescriptions()
            .map { AnalyticsPreferencesListItem.ServiceSwitcher(description = it) }

    private fun applyServiceFlags(result: AnalyticServicesSelectionUI) {
        AnalyticServiceRegistry.defaultDescriptions().forEach { description ->
            val enabled = result.serviceNameFlags.getValue(description.serviceName) as Boolean
            eventSink.setServiceEnabled(description.dispatcherName, enabled)
        }
        // Flushed once, after every service flag has been set.
        eventSink.flush()
    }

    private fun loadTranslations() {
        ErrorReporter().start()
        launchOn(dispatcherProvider.io()) {
            // collectLatest cancels the handler of an older state when a new one arrives. A
            // Success still awaiting translations can be dropped before setLoading(false) and
            // finish run.
            translationService.getStateFlow().collectLatest { state ->
                withContext(dispatcherProvider.main()) {
                    // All view updates here run on the main dispatcher.
                    when (state) {
                        is LoadResult.Loading -> {
                            // Loading leaves the reporter running; only Failure and Success finish
                            // it.
                            view?.setLoading(true)
                        }
                        is LoadResult.Failure -> {
                            view?.setLoading(false)
                            ErrorReporter().finish()
                        }
                        is LoadResult.Success -> {
                            // The wait for translations runs on the default dispatcher, and the
                            // view is then updated back on main.
                            withContext(dispatcherProvider.default()) {
                                view?.awaitTranslations()
                            }
                            view?.setLoading(false)
                            ErrorReporter().finish()
                        }
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        eventSink.track(PageExitTrackingBlock())
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        loadTranslations()
    }

    override fun showServices(serviceDescriptions: MutableMap<CheckBoxTextId?, CheckBoxUI?>, alias: String?) {
        view?.showServices(serviceDescriptions, alias)
    }
}
