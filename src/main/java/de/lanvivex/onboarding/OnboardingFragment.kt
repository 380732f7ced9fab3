/*
 * Hosts the onboarding Compose screen inside a fragment, where onCreateView returns a view
 * rendering OnboardingScreen wrapped in AppTheme instead of inflating a layout.
 */
package de.lanvivex.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import composeFragment.composeInFragment
import dagger.hilt.android.AndroidEntryPoint
import app.onboarding.OnboardingScreen
import app.theme.AppTheme

@AndroidEntryPoint
class OnboardingFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeInFragment { AppTheme { OnboardingScreen() } }
}
