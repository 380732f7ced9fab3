/*
 * Provides the LaunchNavigator as a StartupNavigator built from the given activity and deeplink
 * handler.
 */
package app.deeplink.di

import androidx.fragment.app.FragmentActivity
import app.deeplink3.DeeplinkHandler
import app.launch.LaunchNavigator
import app.launch.StartupNavigator

internal class DeeplinkNavigatorModule {
    fun provideDeeplinkNavigator(
        activity: FragmentActivity,
        deeplinkRouter: DeeplinkHandler,
    ): LaunchNavigator = StartupNavigator(activity, deeplinkRouter)
}
