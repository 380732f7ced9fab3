package de.lanvivex.gmbh.ui.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.navigation.accessor.NavigatorAccessor
import app.navigation3.AppRouter
import app.navigation3.BackNavigationHelper
import dispatchers.DispatcherProvider
import javax.inject.Inject

/**
 * Base of the app's activities: gives them the router (which fragments reach through
 * findNavigator, and the GDPR navigators through NavigatorAccessor) and the dispatcher provider.
 */
abstract class AppActivity : Hilt_AppActivity(), AppRouter.RouterProvider, NavigatorAccessor {

    @get:JvmName("appRouter")
    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    override fun getRouter(): AppRouter = router

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back press goes through the router, as GdprActivity's does: one screen back in the
        // current tab, the activity closes at the tab's root.
        val back = BackNavigationHelper(this, this)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = back.handleBack()
        })
    }
}
