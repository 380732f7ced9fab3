/*
 * Handles the new-users tracking agreement's exits: preferences open inside the router, while
 * country confirmation starts another activity and finishes this one.
 */
package de.lanvivex.gdpr.agreement

import app.navigation3.FragmentNavigator

class NewUsersTrackingAgreementFragment : TrackingAgreementFragment() {

    override fun openAnalyticsPreferences() {
        router.navigate("de.lanvivex.gdpr.preferences.NewUsersAnalyticPreferencesFragment")
    }

    override fun openCountryConfirm() {
        FragmentNavigator.Companion.launchActivity(
            requireContext(),
            "de.lanvivex.country.ui.activity.CountryConfirmActivity"
        )
        requireActivity().finish()
    }
}
