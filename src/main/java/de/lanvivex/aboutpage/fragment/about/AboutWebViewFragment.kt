/*
 * Shows an about page through AboutPagePresenter and reports an analytics screen named after the
 * page id read from the url argument.
 */
package de.lanvivex.aboutpage.fragment.about

import de.lanvivex.aboutpage.analytics.screen.AboutPageScreen
import de.lanvivex.aboutpage.fragment.AboutPageFragment
import unnamed.AboutPagePresenter
import unnamed.AnalyticsScreen

class AboutWebViewFragment : AboutPageFragment<AboutPagePresenter>() {

    override fun createPresenter() = AboutPagePresenter()

    override fun createAction(): AnalyticsScreen {
        return AboutPageScreen(pageId)
    }

    companion object
}
