/*
 * A support fragment that adds its screen data to the analytics builder it inherits, created
 * through newInstance with a caller-supplied argument bundle.
 */
package de.lanvivex.support.fragment

import android.os.Bundle
import unnamed.ScreenAnalytics
import unnamed.SupportScreen

class AllDataSupportFragment: SupportFragment(), SupportScreen {

    override fun getAnalyticsBuilder(): ScreenAnalytics.Builder =
        super.getAnalyticsBuilder().setScreenData(getScreenData())

    companion object Factory {
        fun newInstance(args: Bundle) : AllDataSupportFragment =
            AllDataSupportFragment().apply { setArguments(args) }
    }
}
