package de.lanvivex.gmbh.ui.activity

import app.navigation.accessor.NavigatorAccessor
import app.navigation3.AppRouter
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
}
