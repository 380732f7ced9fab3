/*
 * Shows a list of about pages in a RecyclerView under a toolbar titled from a string resource.
 * When the view is created it builds the adapter with a margin decoration and then asks the
 * presenter for pages. Results come back through the view contract: showPages fills the adapter,
 * and showProgress and hideProgress toggle the progress view.
 */
package de.lanvivex.profile.fragment.settings.about

import android.os.Bundle
import android.view.View
import de.lanvivex.base.AutoClearedValue
import de.lanvivex.domain.about.data.PageUI
import de.lanvivex.profile.analytics.screen.AboutScreen
import de.lanvivex.ui.component.toolbar.ToolbarFragment
import unnamed.AboutAdapter
import unnamed.AboutContractPresenter
import unnamed.AboutContractView
import unnamed.AboutPresenter
import unnamed.BaseScreen
import unnamed.FragmentAboutBinding
import unnamed.MarginItemDecoration
import unnamed.RDimen
import unnamed.RLayout
import unnamed.RString
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.dp

class AboutFragment :
    ToolbarFragment<AboutContractPresenter, FragmentAboutBinding>(),
    AboutContractView {
    
    override val layoutResId: Int
        get() = RLayout.fragment_about
    
    override val screen: BaseScreen = AboutScreen()
    
    /**
     * Assigned only in setupRecyclerView, so showPages relies on onViewCreated having run first.
     */
    var aboutOptionAdapter: AboutAdapter by AutoClearedValue()
    
    companion object {
        // Puts the caller's bundle on the new fragment as its arguments, unchanged.
        fun newInstance(args: Bundle) =
            AboutFragment().apply {
                arguments = args
            }
    }
    
    override fun createToolbarDataBuilder(): ToolbarData.Builder = super.createToolbarDataBuilder().title(getString(RString.title_about))
    
    override fun createViewModel(): AboutPresenter = AboutPresenter()
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must be set up before pages are requested, so that showPages has an adapter
        // to fill.
        setupRecyclerView()
        presenter.getPages()
    }

    fun setupRecyclerView() {
        aboutOptionAdapter = AboutAdapter()

        with(binding.recyclerView) {
            setItemDecoration(
                MarginItemDecoration(this).apply { setMargin(context.dp(RDimen.activity_vertical_margin)) }
            )
            adapter = aboutOptionAdapter
        }
    }

    override fun showPages(pages: List<PageUI>) {
        // The list is copied into a new ArrayList because setItems takes that type.
        aboutOptionAdapter.setItems(pages.toCollection(ArrayList()))
    }

    /**
     * The position argument is ignored, and the single progress view is shown whatever its value.
     */
    override fun showProgress(position: Int) {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideProgress(position: Int) {
        binding.progress.visibility = View.GONE
    }
}
