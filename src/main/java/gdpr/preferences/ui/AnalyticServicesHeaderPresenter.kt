package gdpr.preferences.ui

import app.core2.BasePresenter
import app.tracking.consent.PrivacyPolicyTrackingBlock

/** Presenter of the tracking preferences header: its privacy-policy link is tracked, then opened. */
class AnalyticServicesHeaderPresenter : BasePresenter<PreferencesHeaderView>() {

    fun onPrivacyPolicyClick() {
        analytics.track(PrivacyPolicyTrackingBlock())
        view?.openPrivacyPolicy()
    }
}
