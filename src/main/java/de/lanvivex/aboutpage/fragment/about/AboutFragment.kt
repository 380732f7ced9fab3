/*
 * Lists the about pages in a recycler view. On view creation it builds the adapter and spacing
 * decoration, then asks the presenter to load the pages, and the presenter's showAboutPages call
 * fills the adapter. Progress callbacks toggle a progress view, and a single AboutScreen instance
 * is reported for analytics.
 */
package de.lanvivex.aboutpage.fragment.about

import android.os.Bundle
import android.view.View
import de.lanvivex.aboutpage.analytics.screen.AboutScreen
import de.lanvivex.base.AutoClearedValue
import de.lanvivex.domain.about.data.PageUI
import de.lanvivex.ui.component.fragment.MainFragment
import unnamed.AboutAdapter
import unnamed.AboutMvpPresenter
import unnamed.AboutPresenter
import unnamed.AboutView
import unnamed.AnalyticsScreen
import unnamed.DensityUtils
import unnamed.FragmentAboutBinding
import unnamed.MarginItemDecoration
import unnamed.R
import de.lanvivex.ui.component.toolbar.ToolbarData

class AboutFragment : MainFragment<AboutMvpPresenter, FragmentAboutBinding>(), AboutView {

    override val layoutId: Int = R.layout.fragment_about

    private val screen: AnalyticsScreen = AboutScreen()

    fun setupRecycler() {
        // The adapter must exist before presenter.loadPages runs, since showAboutPages writes into
        // it.
        aboutOptionAdapter = AboutAdapter()

        binding.recyclerView.apply {
            setItemDecoration(MarginItemDecoration(this).apply {
                // The spacing between items is the activity vertical margin dimension converted to
                // pixels.
                margin(DensityUtils.getDimensionPixelSize(context, R.dimen.activity_vertical_margin))
            })
            adapter = aboutOptionAdapter
        }
    }

    var aboutOptionAdapter by AutoClearedValue<AboutAdapter>()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setupRecycler()
        presenter.loadPages()
    }

    override fun createToolbarData(): ToolbarData.Builder {
        return super.createToolbarData().title(getString(R.string.title_about))
    }

    override fun showProgress(value: Int) {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideProgress(value: Int) {
        binding.progress.visibility = View.GONE
    }

    override fun createPresenter() = AboutPresenter()

    override fun createAction(): AnalyticsScreen = screen

    override fun showAboutPages(pages: List<PageUI>) {
        // The list is copied into a new ArrayList before being handed to the adapter.
        aboutOptionAdapter.setItems(pages.toCollection(ArrayList()))
    }

    companion object
}
