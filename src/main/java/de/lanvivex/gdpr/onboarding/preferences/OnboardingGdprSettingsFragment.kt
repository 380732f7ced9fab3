/*
 * Shows the onboarding GDPR settings screen as bare Compose content. The fragment adds no state,
 * callbacks or navigation of its own around GdprSettingsRoute.
 */
package de.lanvivex.gdpr.onboarding.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeFragment.composeInFragment
import dagger.hilt.android.AndroidEntryPoint
import analytics.preferences.ui2.GdprSettingsRoute

@AndroidEntryPoint
class OnboardingGdprSettingsFragment : Hilt_OnboardingGdprSettingsFragment() {
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View =
		composeInFragment {
			// The screen is composed directly, with no LanvivexTheme wrapper around it.
			GdprSettingsRoute()
		}
}
