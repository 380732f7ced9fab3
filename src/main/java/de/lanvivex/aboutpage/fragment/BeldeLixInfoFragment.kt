/*
 * Hosts the expert-check info layout under the welcome offers title with an
 * ExpertCheckInfoPresenter; the analytics screen it reports is whatever was assigned to screen, or
 * null if nothing was set.
 */
package de.lanvivex.aboutpage.fragment

import androidx.databinding.ViewDataBinding
import de.lanvivex.ui.component.fragment.MainFragment
import unnamed.AnalyticsScreen
import unnamed.ExpertCheckInfoMvpPresenter
import unnamed.ExpertCheckInfoPresenter
import unnamed.R
import de.lanvivex.ui.component.toolbar.ToolbarData

class BeldeLixInfoFragment : MainFragment<ExpertCheckInfoMvpPresenter, ViewDataBinding>() {

    var screen: AnalyticsScreen? = null

    override val layoutId: Int = R.layout.fragment_expert_check_info

    override fun createToolbarData(): ToolbarData.Builder {
        return super.createToolbarData().title(getString(R.string.welcome_offers))
    }

    override fun createAction(): AnalyticsScreen? = screen

    override fun createPresenter() = ExpertCheckInfoPresenter()

    companion object
}
