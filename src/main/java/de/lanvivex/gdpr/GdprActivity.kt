/*
 * Hosts a GDPR flow as a single-fragment router, with subclasses choosing the fragment through
 * createFragment. onCreate turns on edge-to-edge before super, sets the layout and requests insets
 * on the coordinator if it exists. It then registers the activity as the router's listener,
 * initializes the router at index 0, and sends back presses through a back navigation helper.
 */
package de.lanvivex.gdpr

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentFactory
import androidx.core.view.ViewCompat
import app.gdpr.LayoutIds
import app.navigation3.AppRouter
import app.navigation3.BackNavigationHelper
import app.resources8.IdResources
import androidx.activity.enableEdgeToEdge
import javax.inject.Inject

abstract class GdprActivity : Hilt_GdprActivity(), AppRouter.FragmentCreator, AppRouter.RouterProvider {

    @Inject
    lateinit var navController: AppRouter

    /**
     * With a count of 1, index 0 is the only fragment the router asks for.
     */
    override fun getCount() = 1

    override fun getRouter(): AppRouter {
        return navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_gdpr)
        findViewById<View>(IdResources.coordinator)?.let {
            ViewCompat.requestApplyInsets(it)
        }

        navController.setListener(this)
        navController.initialize(0, null, savedInstanceState, FragmentFactory())

        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, this))
    }

    /**
     * Enabled from the start, so every back press goes to the helper instead of the default
     * behaviour.
     */
    class BackPressedCallback constructor(
        activity: AppCompatActivity,
        routing: AppRouter.RouterProvider
    ) : OnBackPressedCallback(true) {

        private val navigationHandler: BackNavigationHelper = BackNavigationHelper(activity, routing)

        override fun handleOnBackPressed() {
            navigationHandler.handleBack()
        }
    }
}
