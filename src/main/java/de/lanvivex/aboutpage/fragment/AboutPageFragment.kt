package de.lanvivex.aboutpage.fragment

import android.os.Bundle
import android.os.StrictMode
import android.view.View
import com.google.android.material.tabs.TabLayout
import de.lanvivex.aboutpage.analytics.screen.AboutPageScreen
import de.lanvivex.domain.about.data.PageUI
import de.lanvivex.ui.component.fragment.MainFragment
import unnamed.AboutPageMvpPresenter
import unnamed.AboutPageView
import unnamed.AnalyticsScreen
import unnamed.FragmentAboutPageBinding
import unnamed.HtmlTextUtils
import unnamed.LinkClickHandler
import unnamed.R
import unnamed.TabSelectedListener
import de.lanvivex.ui.component.toolbar.ToolbarData

abstract class AboutPageFragment<P : AboutPageMvpPresenter> : MainFragment<P, FragmentAboutPageBinding>(),
    AboutPageView {

    override val layoutId: Int = R.layout.fragment_about_page

    /**
     * A missing or non-Int "url" argument gives page 0.
     */
    val pageId: Int by lazy {
        val value = arguments?.get("url")
        requireNotNull(if (value is Int) value else 0) { "url" }
    }

    /**
     * A missing or non-String title gives an empty toolbar title.
     */
    val title: String by lazy {
        val value = arguments?.get("title")
        requireNotNull(if (value is String) value else "") { "title" }
    }

    /**
     * Defaults to true when the argument is absent or not a Boolean.
     */
    private val showBack: Boolean by lazy {
        val value = arguments?.get("EXTRA_BACK")
        requireNotNull(if (value is Boolean) value else true) { "EXTRA_BACK" }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        // Loads the page named by the "url" argument; a tab selection later picks one of its pages
        // by position.
        presenter.loadPage(pageId)

        binding.tabLayout.addOnTabSelectedListener(object : TabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs are added in the order of the pages list, so a tab's position is that
                // page's index.
                presenter.selectPage(tab.position)
            }
        })

    }

    override fun createToolbarData(): ToolbarData.Builder {
        return super.createToolbarData().toolbarId(R.id.toolbar)
            .title(title)
    }

    override fun showContent(content: String) {
        HtmlTextUtils.setHtml(binding.tvAbout, content, LinkClickHandler())
    }

    override fun showProgress(value: Int) {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideProgress(value: Int) {
        binding.progress.visibility = View.GONE
    }

    override fun createAction(): AnalyticsScreen {
        return AboutPageScreen(pageId)
    }

    override fun showPages(pages: List<PageUI>) {
        // A single page is shown directly without tabs. Any other count, including zero, shows the
        // tab bar instead.
        if (pages.size == 1) {
            binding.tabLayout.visibility = View.GONE
            showContent(pages.first().content)
        } else {
            binding.tabLayout.visibility = View.VISIBLE
            // Clears earlier tabs so that repeated calls do not duplicate them.
            binding.tabLayout.removeAllTabs()
            pages.forEach { page ->
                binding.tabLayout.addTab(
                    binding.tabLayout.newTab().setText(page.title)
                )
            }
        }
    }
}
