package preferencesbase

import analytics10.AnalyticServicesSelector
import analytics5.AnalyticsController
import app.core2.BasePresenter
import de.lanvivex.base.BaseAppAplication
import de.lanvivex.domain.analytics.preferences.data.AnalyticServicesSelectionUI
import de.lanvivex.gdpr.preferences.AnalyticsPreferencesContract
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import renbetra.AnalyticServiceRegistry

/**
 * Base of the tracking preferences presenters: stores a selection of services and hands the
 * stored result to applySelection.
 */
abstract class BaseAnalyticsPreferencesPresenter(
    private val interactor: AnalyticServicesSelector,
    val dispatcherProvider: DispatcherProvider
) : BasePresenter<AnalyticsPreferencesContract.ViewModel>() {

    /** The app's analytics controller, whose dispatchers the selection turns on or off. */
    val eventSink: AnalyticsController
        get() = BaseAppAplication.component.getDataSource()

    abstract fun applySelection(result: AnalyticServicesSelectionUI)

    fun saveSelection(selection: AnalyticServicesSelectionUI) {
        // Stored on io; the view and applySelection are touched only on main.
        launchOn(dispatcherProvider.io()) {
            val result = interactor.selectServices(selection)

            withContext(dispatcherProvider.main()) {
                // The screen clears loading on every button, whichever type is passed.
                view?.onNoneSelected(0)
                result?.selection?.let { applySelection(it) }
            }
        }
    }

    fun selectAllServices(selected: Boolean) {
        // Every known service gets the same value.
        val servicesMap = AnalyticServiceRegistry.defaultDescriptions().associate {
            it.serviceName to selected
        }
        saveSelection(AnalyticServicesSelectionUI(servicesMap))
    }
}
