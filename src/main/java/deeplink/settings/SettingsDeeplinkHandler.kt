/*
 * Maps each settings link action to a screen started through InternalDeeplinkActivity, every one
 * with tabNavigation 4: the settings, the about list or the rate screen.
 */
package deeplink.settings

import androidx.core.os.bundleOf
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity

class SettingsDeeplinkHandler : SettingsDeepLinkHandler() {

    override fun openSettings() = open("de.lanvivex.profile.fragment.settings.PreferenceFragment")

    // The about pages are the server's pages, listed on the about screen.
    override fun openAbout() = open("de.lanvivex.aboutpage.fragment.list.AboutListFragment")

    /**
     * These six page links all land on the about list, not on pages of their own.
     */
    override fun openReplacement() = openAbout()

    override fun openCompany() = openAbout()

    override fun openReturnOfGoods() = openAbout()

    override fun openTos() = openAbout()

    override fun openPrivacyPolicy() = openAbout()

    override fun openShipping() = openAbout()

    /**
     * The rating value is not passed on, so every rating opens the same screen; an invalid one
     * arrives here as 0.
     */
    override fun openRating(rating: Int) = open("de.lanvivex.rateus.fragment.rate.RateFragment")

    override fun onInvalidRating() = openRating(0)

    private fun open(screen: String) {
        InternalDeeplinkActivity.startScreen(context, screen, bundleOf("tabNavigation" to 4))
    }
}
