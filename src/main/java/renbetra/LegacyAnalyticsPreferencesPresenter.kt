/*
 * A variant of the consent presenter with the same accept-all and confirm-selection flow as its
 * sibling. It differs in what happens once a selection is applied. Service flags are pushed to the
 * eventSink, then the view is rebuilt from currentSelection and closed, with nothing written to
 * local storage. onCreate runs the base setup, then collects translation states the same way,
 * using setLoading and awaitTranslations on the view.
 */
package renbetra

import android.os.Bundle
import app.translation2.TranslationManager
import dispatchers.DispatcherProvider
import analytics10.AnalyticServicesSelector
import de.lanvivex.domain.analytics.preferences.data.AnalyticServicesSelectionUI
import de.lanvivex.domain.analytics.preferences.data.AnalyticsPreferencesListItem
import selectiontracking.ServicesSelectionTrackingBlock
import app.tracking.consent.AgreeAllTrackingBlock
import exittracking.PageExitTrackingBlock
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import settings.config.LoadResult
import preferencesbase.BaseAnalyticsPreferencesPresenter
import reporting.ErrorReporter

class LegacyAnalyticsPreferencesPresenter(
    private val translationService: TranslationManager,
    analyticsPreferencesInteractor: AnalyticServicesSelector,
    dispatchersProvider: DispatcherProvider,
) : BaseAnalyticsPreferencesPresenter(
    analyticsPreferencesInteractor,
    dispatchersProvider,
), ConsentPresenter {

    /**
     * The list is rebuilt before close, so it reflects the base class's currentSelection at that
     * moment.
     */
    override fun applySelection(result: AnalyticServicesSelectionUI) {
        applyServiceFlags(result)
        view?.showListItems(buildListItems())
        view?.close()
    }

    override fun onDismiss() {
        eventSink.track(AgreeAllTrackingBlock())
        view?.showPreloader(2)
        // Passes 2 to showPreloader (the confirm path passes 1), then has the base class enable
        // every service.
        selectAllServices(true)
    }

    override fun onSelectionConfirmed(selection: AnalyticServicesSelectionUI) {
        eventSink.track(ServicesSelectionTrackingBlock(selection.serviceNameFlags))
        view?.showPreloader(1)
        // The tracked event carries the chosen flags before the base class saves them.
        saveSelection(selection)
    }

    override fun onNavigate(alias: String, bundle: Bundle) {
        // No navigation callback in legacy presenter.
    }

    /**
     * Unlike the defaults-only list, these rows are derived from currentSelection.
     */
    override fun buildListItems(): List<AnalyticsPreferencesListItem> =
        AnalyticServiceRegistry.descriptionsFromSelection(currentSelection)
            .map { AnalyticsPreferencesListItem.ServiceSwitcher(description = it) }

    private fun applyServiceFlags(result: AnalyticServicesSelectionUI) {
        // Every default service name needs a Boolean entry: getValue throws on a missing key, and
        // the cast throws ClassCastException on any other value. flush runs once, after the last
        // flag.
        AnalyticServiceRegistry.defaultDescriptions().forEach { description ->
            val enabled = result.serviceNameFlags.getValue(description.serviceName) as Boolean
            eventSink.setServiceEnabled(description.dispatcherName, enabled)
        }
        eventSink.flush()
    }

    private fun loadTranslations() {
        // Finished only on Failure or Success, so a Loading state alone leaves it started.
        ErrorReporter().start()
        launchOn(dispatcherProvider.io()) {
            // With collectLatest, a newer state cancels handling of the previous one.
            translationService.getStateFlow().collectLatest { state ->
                withContext(dispatcherProvider.main()) {
                    when (state) {
                        is LoadResult.Loading -> {
                            view?.setLoading(true)
                        }
                        is LoadResult.Failure -> {
                            view?.setLoading(false)
                            ErrorReporter().finish()
                        }
                        is LoadResult.Success -> {
                            // awaitTranslations runs on the default dispatcher, and loading is
                            // cleared only after it returns.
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
        // Base stop logic runs before the page-exit event is tracked.
        super.onStop()
        eventSink.track(PageExitTrackingBlock())
    }

    override fun onCreate(savedState: Bundle?) {
        // Translation loading starts only after the base onCreate has returned.
        super.onCreate(savedState)
        loadTranslations()
    }

    /**
     * Passes the map and alias to the view unchanged.
     */
    override fun showServices(serviceDescriptions: MutableMap<CheckBoxTextId?, CheckBoxUI?>, alias: String?) {
        view?.showServices(serviceDescriptions, alias)
    }
}
