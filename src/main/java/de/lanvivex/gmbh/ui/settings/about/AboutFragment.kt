/*
 * Shows the list of about pages and opens the chosen one. onViewCreated first wires the list's
 * click handling to the current adapter, then asks the presenter for pages. The pages arrive
 * through showPages and replace that adapter. A click copies the fragment arguments, adds the
 * page's title and id, and uses the router to replace the current screen with either the FAQ
 * fragment or the web page fragment.
 */
package de.lanvivex.gmbh.ui.settings.about

import android.os.Bundle
import android.view.View
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.settings.faq.FaqFragment
import de.lanvivex.ui.component.toolbar.ToolbarFragment
import unnamed.AboutPage
import unnamed.AboutPagesAdapter
import unnamed.AboutPresenter
import unnamed.AboutPresenterImpl
import unnamed.AboutScreen
import unnamed.AboutView
import unnamed.AnalyticsScreen
import unnamed.FragmentAboutBinding
import unnamed.ModelList
import unnamed.ScreenEvent
import unnamed.ToolbarConfig

class AboutFragment : ToolbarFragment<AboutPresenter, FragmentAboutBinding>(), AboutView {

    private val screen: AnalyticsScreen = AboutScreen()
    override fun getScreen(): AnalyticsScreen = screen

    override fun createPresenter() = AboutPresenterImpl()

    override val layoutId: Int = R.layout.fragment_about

    /**
     * Starts empty so the list has an adapter before the presenter answers. showPages swaps in a
     * new instance, and the click listener reads this field at click time, so it always indexes
     * into the latest pages.
     */
    private var adapter = AboutPagesAdapter(ModelList())

    override fun showPages(pages: kotlin.collections.ArrayList<AboutPage>){
        adapter = AboutPagesAdapter(pages)
        binding.lvAbout.adapter = adapter
        adapter.notifyDataSetChanged()
    }


    private fun setupListView() {
        binding.lvAbout.setOnItemClickListener { _, _, i, _ ->
            val item = adapter.getItem(i)
            // Bundle's copy constructor puts fragmentArgs' mappings into a new bundle, so the keys
            // added below don't change this fragment's own arguments.
            val args = Bundle(fragmentArgs)
            args.putBoolean("update", true)
            args.putBoolean("addOrUpdate", true)
            args.putString("title", item.title)
            // The page id travels under the key "url"; both target fragments read it back from
            // that key as an Int, falling back to 0.
            args.putInt("url", item.id)
            // With EXTRA_BACK true, AboutWebViewFragment skips setting its toolbar title from
            // titleIdRes.
            args.putBoolean("EXTRA_BACK", true)
            // Page 13 is shown as the FAQ screen, all other pages as web content
            if (item.id == 13){
                    router.replace(FaqFragment.newInstance(args))
            }
            else{
                // Only for page id 35 are cookies written through mWebViewCookieSyncManager,
                // tagged with this fragment's screen, before the web page opens.
                item.id.takeIf { it == 35 }?.apply {
                    mWebViewCookieSyncManager.writeCookies(ScreenEvent(screen))
                }
                router.replace(AboutWebViewFragment.newInstance(args))
            }

        }
        binding.lvAbout.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener and the initial adapter are set before pages() so the list is ready
        // whenever showPages is called.
        setupListView()
        presenter?.pages()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun configureToolbar(): ToolbarConfig.Builder {
        return super.configureToolbar().apply {
            title(getString(R.string.title_about))
        }
    }

    companion object {
        fun newInstance(args: Bundle) = AboutFragment().apply { arguments = args }
    }
}
