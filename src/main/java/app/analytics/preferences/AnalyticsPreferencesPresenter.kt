/*
 * Presenter that saves an analytics service selection through the selector on the IO dispatcher.
 * It then switches to the main dispatcher, clears the view's loading state and passes any returned
 * selection to the subclass's applySelection. selectAllServices builds a selection that maps every
 * default service name to the same flag and saves it the same way.
 */
package app.analytics.preferences

import analytics10.AnalyticServicesSelector
import renbetra.AnalyticServiceRegistry
import app.core2.BasePresenter
import de.lanvivex.gdpr.agreement.AnalyticsSettingsView
import de.lanvivex.domain.analytics.preferences.data.AnalyticServicesSelectionUI
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext

abstract class AnalyticsPreferencesPresenter(
    private val interactor: AnalyticServicesSelector,
    val dispatcherProvider: DispatcherProvider
) : BasePresenter<AnalyticsSettingsView>() {

    abstract fun applySelection(selectionUi: AnalyticServicesSelectionUI)

    fun saveSelection(selection: AnalyticServicesSelectionUI) {
        launchOn(dispatcherProvider.io()) {
            val result = interactor.selectServices(selection)

            withContext(dispatcherProvider.main()) {
                // The screen clears loading on every button, whichever type is passed.
                getView()?.onLoadingChanged(0)
                // A null result or null selection skips applySelection, but loading has already
                // been cleared above.
                result?.selection?.let { applySelection(it) }
            }
        }
    }

    fun selectAllServices(selected: Boolean) {
        val servicesMap = AnalyticServiceRegistry.defaultDescriptions().associate {
            it.serviceName to selected
        }
        saveSelection(AnalyticServicesSelectionUI(servicesMap))
    }

}
