/*
 * Shows onboarding as a single page that the injected AppRouter drives, with the activity serving
 * as both the page factory and the router provider. onCreate turns on edge-to-edge drawing, sets
 * the layout and asks for window insets. It then gives the router this activity as its listener,
 * initializes it at position 0 with any saved state, and finally installs a back callback.
 */
package de.lanvivex.onboarding

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation3.AppRouter
import app.navigation3.BackNavigationHelper
import app.onboarding.OnboardingLayoutIds
import app.resources8.IdResources

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity(), AppRouter.FragmentCreator, AppRouter.RouterProvider {

    /**
     * Enabled from construction, so it handles back presses by handing them to a
     * BackNavigationHelper built from the activity and its router provider.
     */
    internal class OnBackCallback(
        activity: AppCompatActivity,
        routing: AppRouter.RouterProvider,
    ) : OnBackPressedCallback(true) {

        private val backNavigationHelper = BackNavigationHelper(activity, routing)

        override fun handleOnBackPressed() {
            backNavigationHelper.handleBack()
        }
    }

    @Inject
    lateinit var navController: AppRouter

    /**
     * One page only, and createFragment ignores its position and returns a new OnboardingFragment
     * on each call.
     */
    override fun getCount(): Int = 1

    override fun createFragment(position: Int): Fragment = OnboardingFragment()

    override fun getRouter(): AppRouter = navController

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(OnboardingLayoutIds.activity_onboarding)

        // The safe call skips the inset request when the layout has no coordinator view.
        findViewById<View>(IdResources.coordinator)?.let(ViewCompat::requestApplyInsets)

        navController.setListener(this)
        // Starts at 0, the only page, and passes the saved state so the router can restore itself.
        navController.initialize(0, state = savedInstanceState)

        // Bound to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, OnBackCallback(this, this))
    }
}
