/*
 * Shows FAQ content in two steps inside one view switcher: a list of sub-pages, then the answers
 * of the picked sub-page. The page id in the "url" argument is sent to the presenter, whose
 * showPages call fills the sub-page list. Picking a sub-page loads its answers, sets the toolbar
 * title to it and switches forward. Back steps from the answers to the list, and from the list
 * leaves via reopenAsMain. onViewCreated must create both adapters before requesting pages.
 */
package de.lanvivex.gmbh.ui.settings.faq

import android.os.Bundle
import android.view.View
import de.lanvivex.base.AutoClearedValue
import de.lanvivex.core.db.models.FAQ
import de.lanvivex.gmbh.R
import de.lanvivex.ui.component.toolbar.ToolbarFragment
import unnamed.AnalyticsScreen
import unnamed.FaqAdapter
import unnamed.FaqPageAdapter
import unnamed.FaqPresenter
import unnamed.FaqScreen
import unnamed.FaqView
import unnamed.FragmentFaqBinding
import listeners.ItemClickListener
import unnamed.ModelList
import unnamed.OnBackPressedListener
import unnamed.RecyclerViewDecorator
import unnamed.SubPage

class FaqFragment : ToolbarFragment<FaqPresenter, FragmentFaqBinding>(), OnBackPressedListener, FaqView {

    private val screen: AnalyticsScreen = FaqScreen()

    override fun getScreen(): AnalyticsScreen = screen

    override fun createPresenter() = FaqPresenter()

    private val url by lazy { arguments?.get("url") as? Int ?: 0 }

    /**
     * Both adapters sit behind AutoClearedValue delegates and are assigned in setupRecyclerViews.
     * onViewCreated runs that before presenter.pages, so showPages and the click handler find them
     * set.
     */
    private val faqAdapterRef = AutoClearedValue<FaqAdapter>()
    private var faqAdapter: FaqAdapter by faqAdapterRef

    private val faqPageAdapterRef = AutoClearedValue<FaqPageAdapter>()
    private var faqPageAdapter: FaqPageAdapter by faqPageAdapterRef


    override val layoutId = R.layout.fragment_faq

    override fun hideLoading(value: Int) {
        binding.pvPreloader.visibility = View.GONE
    }

    override fun showLoading(value: Int) {
        binding.pvPreloader.visibility = View.VISIBLE
    }

    private fun setupRecyclerViews() {
        val faqPagesData = ModelList<SubPage>()
        // Starts with an empty list; showPages later passes the presenter's sub-pages to
        // updatePages.
        faqAdapter = FaqAdapter(
                faqPagesData,
                object : ItemClickListener<SubPage>() {
                    override fun onItemClick(page: SubPage) {
                        faqPageAdapter.updateItems(page.faq)
                        // A new toolbar config is built from the base configureToolbar with the
                        // sub-page's title and applied at once.
                        updateToolbar(configureToolbar().apply { title(page.title) }.build())
                        // Moves the switcher to the answers page, which onBackPressed treats as
                        // child 1.
                        binding.vsPageSwitcher.showNext()
                    }
                }
        )

        binding.rvFaq.A0(RecyclerViewDecorator(binding.rvFaq))
        binding.rvFaq.adapter = faqAdapter

        val faqAnswer = ModelList<FAQ>()
        faqPageAdapter = FaqPageAdapter(faqAnswer)

        binding.rvFaqPage.A0(RecyclerViewDecorator(binding.rvFaqPage))
        binding.rvFaqPage.adapter = faqPageAdapter

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment for back presses; onBackPressed removes the registration before
        // leaving the screen.
        setOnBackPressedListener(this)
        setupRecyclerViews()
        presenter?.pages(url)
    }

    override fun showPages(faqPages: ModelList<SubPage>) {
        faqAdapter.updatePages(faqPages)
    }


    override fun onBackPressed() {
        val viewSwitcher = binding.vsPageSwitcher
        // Child 1 is the answers page; go back to the list of questions first
        if (viewSwitcher.displayedChild == 1) {
            binding.vsPageSwitcher.showPrevious()
            // The answers are emptied so the switcher's answer page holds nothing until the next
            // sub-page is picked.
            faqPageAdapter.updateItems(ModelList())
            return
        }
        // Unregistered before reopenAsMain so this fragment no longer receives back presses once
        // it leaves.
        setOnBackPressedListener(null)
        reopenAsMain()
    }

    companion object {
        fun newInstance(args: Bundle) = FaqFragment().apply { arguments = args }
    }
}
