/*
 * Presents the analytics consent screen: each user choice is reported through the app's analytics
 * controller and passed on to the attached view. The three opt-in handlers send the view a numeric
 * type and mark services selected or unselected through the inherited selectAllServices. When a
 * final selection arrives, its per-service flags switch the controller's dispatchers on or off and
 * the controller is initialized. A flag is then written to local storage off the main thread and
 * the view moves on. From onCreated on, the translation state flow drives the preloader and view
 * binding.
 */
package app.analytics.settings

import android.os.Bundle
import app.analytics.preferences.AnalyticsPreferencesPresenter
import app.analytics.settings.AnalyticsSettingsContract
import de.lanvivex.gdpr.agreement.AnalyticsSettingsView
import analytics5.AnalyticsController
import de.lanvivex.base.BaseAppAplication
import de.lanvivex.domain.analytics.preferences.data.AnalyticServicesSelectionUI
import renbetra.AnalyticServiceRegistry
import app.tracking.consent.AgreeAllTrackingBlock
import app.tracking.consent.PrivacyPolicyTrackingBlock
import app.tracking.consent2.ConsentAgreeAllAndSkip
import app.tracking.consent2.ConsentManagePreferences
import app.tracking.consent2.ConsentRejectAll
import app.tracking.manage.ManageTrackingBlock
import app.translation2.TranslationManager
import reporting.ErrorReporter
import analytics10.AnalyticServicesSelector
import datastore2.AnalyticsLocalStorage
import settings.config.LoadResult
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class AnalyticsSettingsPresenter(
    private val translationService: TranslationManager,
    private val analyticsLocalStorage: AnalyticsLocalStorage,
    analyticsPreferencesInteractor: AnalyticServicesSelector,
    dispatchersProvider: DispatcherProvider
) : AnalyticsPreferencesPresenter(analyticsPreferencesInteractor, dispatchersProvider), AnalyticsSettingsContract {

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        // Translation state is observed only after the base class has handled creation.
        observeConfig()
    }

    override fun onFullOptInSelected() {
        analyticsShared.track(AgreeAllTrackingBlock())
        // The view gets type 1 here, 0 from onOptOutSelected and 2 from onPartialOptInSelected.
        view?.onTypeChanged(1)
        selectAllServices(selected = true)
    }

    override fun onOptOutSelected() {
        analyticsShared.track(ConsentAgreeAllAndSkip())
        view?.onTypeChanged(0)
        selectAllServices(selected = true)
    }

    override fun onPartialOptInSelected() {
        analyticsShared.track(ConsentRejectAll())
        view?.onTypeChanged(2)
        // Of the three handlers only this one unselects every service; the other two select all.
        selectAllServices(selected = false)
    }

    override fun onPrivacyInfoOpened() {
        analyticsShared.track(ConsentManagePreferences())
        view?.onPrivacyPolicyClicked()
    }

    override fun onSettingsOpened() {
        analyticsShared.track(PrivacyPolicyTrackingBlock())
        view?.openAnalyticsPreferences()
    }

    override fun onRouteOpened(alias: String, bundle: Bundle) {
        analyticsShared.track(PrivacyPolicyTrackingBlock())
        view?.navigateTo(alias, bundle)
    }

    override fun applySelection(result: AnalyticServicesSelectionUI) {
        // Dispatcher flags are applied before the storage write starts. openCountryConfirm is
        // called right after launching the write, so the view can move on before the flag is
        // saved.
        applyServiceFlags(result)
        launchOn(dispatcherProvider.io()) {
            // The value stored under LAST_USER_SELECTION is always true, marking that a selection
            // was applied.
            analyticsLocalStorage.setBoolean(LAST_USER_SELECTION, true)
        }
        view?.openCountryConfirm()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tracking happens after the base class's onDestroy has run.
        analyticsShared.track(ManageTrackingBlock())
    }

    /** The app's analytics controller, whose dispatchers the choice turns on or off. */
    private val analyticsShared: AnalyticsController
        get() = BaseAppAplication.component.getDataSource()

    /**
     * Looks up each registered service's flag by name and turns the matching dispatcher on or off.
     * getValue throws NoSuchElementException for a missing name, so the selection needs an entry
     * for every service in defaultDescriptions.
     */
    private fun applyServiceFlags(selection: AnalyticServicesSelectionUI) {
        AnalyticServiceRegistry.defaultDescriptions().forEach { description ->
            val selected = selection.serviceNameFlags.getValue(description.serviceName)
            analyticsShared.setDispatcherEnabled(description.dispatcherName, selected)
        }
        // initialize runs once, after every dispatcher flag has been set.
        analyticsShared.initialize()
    }

    private fun observeConfig() {
        ErrorReporter().startTracking()
        launchOn(dispatcherProvider.io()) {
            // collectLatest cancels handling of an older result when a newer one arrives, so a
            // slow Success binding can be cut short by a later state.
            translationService.getStateFlow().collectLatest { result ->
                withContext(dispatcherProvider.main()) {
                    when (result) {
                        is LoadResult.Loading -> {
                            view?.setPreloaderVisible(true)
                        }
                        is LoadResult.Success -> {
                            // bindSuspend runs on the background dispatcher, and the preloader is
                            // hidden only after it returns.
                            withContext(dispatcherProvider.background()) {
                                view?.bindSuspend()
                            }

                            view?.setPreloaderVisible(false)
                            ErrorReporter().stopTracking()
                        }
                        is LoadResult.Error -> {
                            // An error hides the preloader without binding the view.
                            view?.setPreloaderVisible(false)
                            ErrorReporter().stopTracking()
                        }
                    }
                }
            }
        }
    }

    private companion object {
        const val LAST_USER_SELECTION = "last_user_selection"
    }
}
