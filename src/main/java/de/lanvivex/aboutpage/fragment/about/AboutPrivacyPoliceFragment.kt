/*
 * Shows an about page through AboutPagePresenter and reports a new privacy-police analytics screen
 * each time createAction is called.
 */
package de.lanvivex.aboutpage.fragment.about

import de.lanvivex.aboutpage.analytics.screen.AboutPrivacyPoliceScreen
import de.lanvivex.aboutpage.fragment.AboutPageFragment
import unnamed.AboutPagePresenter
import unnamed.AnalyticsScreen

class AboutPrivacyPoliceFragment : AboutPageFragment<AboutPagePresenter>() {

    override fun createPresenter() = AboutPagePresenter()

    override fun createAction(): AnalyticsScreen {
        return AboutPrivacyPoliceScreen()
    }

    companion object
}
