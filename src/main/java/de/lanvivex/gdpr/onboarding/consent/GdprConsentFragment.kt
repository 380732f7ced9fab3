/*
 * Shows the GDPR consent screen as Compose content inside a fragment, wrapped in AppTheme and
 * padded at the top. When the consent route reports close, the fragment opens the country
 * confirmation activity by its class name and then finishes its own hosting activity.
 */
package de.lanvivex.gdpr.onboarding.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import composeFragment.composeInFragment
import analytics.preferences.ui.GdprConsentRoute
import dagger.hilt.android.AndroidEntryPoint
import app.theme.AppTheme
import color.adaptiveDp
import app.navigation3.FragmentNavigator

@AndroidEntryPoint
class GdprConsentFragment : Hilt_GdprConsentFragment() {
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		return composeInFragment {
			AppTheme {
				ConsentBody()
			}
		}
	}

	@Composable
	private fun ConsentBody() {
		Box(
			modifier = Modifier
				.fillMaxWidth()
				.padding(top = adaptiveDp(16))
		) {
			GdprConsentRoute(onClose = ::openCountryConfirm)
		}
	}

	/**
	 * The activity is named by a string, not a class reference. Finishing the host right after the
	 * launch removes the consent screen from the back stack.
	 */
	private fun openCountryConfirm() {
		FragmentNavigator.launchActivity(
			requireContext(),
			"de.lanvivex.country.ui.activity.CountryConfirmActivity"
		)
		requireActivity().finish()
	}
}
