/*
 * Shows one about page, picked by the id in the "url" argument. The page appears either as a
 * single HTML text or as tabs, one per child page, where the selected child's HTML fills the same
 * text view. onViewCreated loosens the thread's StrictMode policy, requests the page from the
 * presenter and installs the tab listener. The presenter then calls showPage and the loading
 * hooks. onDestroyView puts back the thread policy saved at creation.
 */
package de.lanvivex.gmbh.ui.settings.about

import android.os.Bundle
import android.os.StrictMode
import android.view.View
import com.google.android.material.tabs.TabLayout
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.profile.ProfileFragment
import de.lanvivex.ui.component.toolbar.ToolbarFragment
import unnamed.AboutPage
import unnamed.AboutPagePresenter
import unnamed.AboutPageScreen
import unnamed.AboutPageView
import unnamed.AnalyticsScreen
import unnamed.FragmentWebviewBinding
import unnamed.HtmlTextUtils
import unnamed.OnTabSelectedAdapter
import unnamed.ToolbarConfig

class AboutWebViewFragment : ToolbarFragment<AboutPagePresenter, FragmentWebviewBinding>(), AboutPageView {

    /**
     * Reported as a separate named screen only when opened for page id 4 while the router's top
     * screen is a ProfileFragment; otherwise the screen carries the page id.
     */
    override fun getScreen(): AnalyticsScreen =
        if (router.topScreen is ProfileFragment && url == 4) AnalyticsScreen("Account privacyPolice")
        else AboutPageScreen(url)

    override fun createPresenter() = AboutPagePresenter()

    private val url by lazy { arguments?.get("url") as? Int ?: 0 }
    private val isExtraBack by lazy { arguments?.get("EXTRA_BACK") as? Boolean ?: false }
    override val layoutId = R.layout.fragment_webview
    private var previousThreadPolicy: StrictMode.ThreadPolicy? = null

    override fun showPage(page: AboutPage) {
        // With no children, the page's own content is rendered and the tabs are hidden. Otherwise
        // no content is set here, and the tab listener renders the child at the selected tab's
        // position.
        if (page.childrenList.isEmpty()) {
            binding.tabs.visibility = View.GONE
            HtmlTextUtils.setHtml(binding.tvAbout, page.content)
        } else {
            binding.tabs.visibility = View.VISIBLE
            binding.tabs.A()
            for (cs in page.childrenList) {
                val tab = binding.tabs.x()
                tab.q(cs.title)
                binding.tabs.d(tab)
            }
        }
    }

    /**
     * Neither loading hook uses its value argument.
     */
    override fun hideLoading(value: Int) {
        binding.pvPreloader.visibility = View.GONE
    }

    override fun showLoading(value: Int) {
        binding.pvPreloader.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The current policy is kept so onDestroyView can restore it; StrictMode thread policies
        // apply to the calling thread, here the main thread.
        previousThreadPolicy = StrictMode.getThreadPolicy()
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        presenter?.pages(url)

        binding.tabs.c(object : OnTabSelectedAdapter() {
            override fun b(tab: TabLayout.Tab) {
                // Tab positions follow the order in which showPage added childrenList; if the
                // presenter has no current page, the content is null and passed on unchanged.
                val content = presenter?.currentPage()?.childrenList?.get(tab.f())?.content
                HtmlTextUtils.setHtml(binding.tvAbout, content)
            }
        })
    }

    override fun onDestroyView() {
        previousThreadPolicy?.let { StrictMode.setThreadPolicy(it) }
        // Cleared so a later destroy without a new onViewCreated does not set the old policy
        // again.
        previousThreadPolicy = null
        super.onDestroyView()
    }

    override fun configureToolbar(): ToolbarConfig.Builder {
        return super.configureToolbar().apply {
            if (!isExtraBack) titleRes(titleIdRes)
        }
    }

    companion object {
        fun newInstance(args: Bundle) = AboutWebViewFragment().apply {
            arguments = args
        }
    }
}
