package app.analytics.settings

import android.os.Bundle
import app.analytics.preferences.Navigator

/**
 * The consent screen's choices. A link in the screen's text opens its route like onRouteOpened.
 */
interface AnalyticsSettingsContract : Navigator {
    fun onFullOptInSelected()
    fun onOptOutSelected()
    fun onPartialOptInSelected()
    fun onPrivacyInfoOpened()
    fun onSettingsOpened()
    fun onRouteOpened(alias: String, bundle: Bundle)

    override fun navigate(alias: String, bundle: Bundle) = onRouteOpened(alias, bundle)
}
