/*
 * Web page fragment for the about section that picks its analytics screen each time screen is
 * read. If the router's current fragment is a ProfileFragment and pageId equals 4, it reports a
 * fixed named screen. Otherwise it reports an AboutPageScreen built from pageId.
 */
package de.lanvivex.profile.fragment.settings.about

import android.os.Bundle
import de.lanvivex.aboutpage.fragment.AboutPageFragment
import de.lanvivex.profile.analytics.screen.AboutPageScreen
import de.lanvivex.profile.fragment.ProfileFragment
import unnamed.AboutWebViewPresenter
import unnamed.BaseScreen

class AboutWebViewFragment() :
    AboutPageFragment<AboutWebViewPresenter>() {

    override fun createViewModel(): AboutWebViewPresenter {
        return AboutWebViewPresenter()
    }

    override val screen: BaseScreen
        get() = if ((router.getCurrentFragment() is ProfileFragment) && (pageId == 4))
            BaseScreen("Account privacyPolice")
        else
            (AboutPageScreen(pageId))

    companion object {
        // Puts the caller's bundle on the new fragment as its arguments.
        fun newInstance(args: Bundle) = AboutWebViewFragment()
            .also{
                it.arguments = args
            }
    }
}
