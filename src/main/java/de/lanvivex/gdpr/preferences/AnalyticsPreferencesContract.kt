/*
 * Pairs the tracking preferences screen with its presenter. ViewModel lists what the presenter
 * asks of the screen: loading, showing the preferences and services, toggling by type and
 * reporting a successful save. Presenter joins ConsentPresenter with the screen lifecycle.
 */
package de.lanvivex.gdpr.preferences

import android.content.Context
import android.os.Bundle
import app.core2.ScreenLifecycle
import app.core2.ScreenView
import app.form.ValidationException
import de.lanvivex.domain.analytics.preferences.data.AnalyticsPreferencesListItem
import de.lanvivex.domain.system.data.AnnotatedStringUI
import renbetra.ConsentPresenter

/** The tracking preferences screen (AnalyticPreferencesFragment) and its presenter. */
interface AnalyticsPreferencesContract {

    interface ViewModel : ScreenView {
        suspend fun loadSettings()
        fun onNoneSelected(type: Int)
        fun onPreferenceToggled(type: Int)
        fun navigateTo(alias: String, bundle: Bundle)
        fun getBundle(): Bundle
        fun getContextOrThrow(): Context
        fun setPreloaderVisible(showPreloader: Boolean)
        /**
         * Entries of the list may be null.
         */
        fun showPreferences(list: List<AnalyticsPreferencesListItem?>)
        fun showServices(serviceDescriptions: Map<String, AnnotatedStringUI?>, toolbarTitle: String?)
        fun onSaveSuccess()

        /** Like the other ScreenView messages, does nothing unless the screen overrides it. */
        fun showAlert(messageResId: Int) {}

        /**
         * The empty default body means a screen that does not override it ignores validation
         * errors.
         */
        fun showDialog(exception: ValidationException) {}
    }

    interface Presenter : ConsentPresenter, ScreenLifecycle
}
