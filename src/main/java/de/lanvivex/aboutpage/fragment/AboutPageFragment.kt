/*
 * Base screen for one about page: it reads the page id, title and back flag from its arguments,
 * asks the presenter to load the page once the view exists, and renders what the presenter sends
 * back. One page is shown directly as HTML text, while several pages become tabs whose selected
 * position goes to presenter.selectPage. The thread policy is made fully permissive for the life
 * of the view and restored when the view is destroyed.
 */
package de.lanvivex.aboutpage.fragment

import android.os.Bundle
import android.os.StrictMode
import android.view.View
import com.google.android.material.tabs.TabLayout
import app.aboutpage.databinding.FragmentAboutPageBinding
import app.info.AboutPage
import app.input.TabSelectionListener
import app.payment.kit.KitPolicy
import app.ui.extensions.setHtmlText
import de.lanvivex.domain.about.data.PageUI
import de.lanvivex.ui.component.fragment.MainFragment
import unnamed.R
import de.lanvivex.ui.component.toolbar.ToolbarData

abstract class AboutPageFragment<P : AboutPageMvpPresenter> : MainFragment<P, FragmentAboutPageBinding>(),
    AboutPageView {

    override fun getLayoutId(): Int = R.layout.fragment_about_page

    /**
     * Read once from the url argument; a missing or non-Int value becomes 0.
     */
    val pageId: Int by lazy {
        val value = arguments?.get("url")
        requireNotNull(if (value is Int) value else 0) { "url" }
    }

    val title: String by lazy {
        val value = arguments?.get("title")
        requireNotNull(if (value is String) value else "") { "title" }
    }

    /**
     * Defaults to true when the argument is missing or not a Boolean.
     */
    private val showBack: Boolean by lazy {
        val value = arguments?.get("EXTRA_BACK")
        requireNotNull(if (value is Boolean) value else true) { "EXTRA_BACK" }
    }

    private var previousThreadPolicy: StrictMode.ThreadPolicy? = null

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The current policy is saved before it is replaced, so that onDestroyView can restore it.
        previousThreadPolicy = StrictMode.getThreadPolicy()
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        presenter.loadPage(pageId)

        binding.tabs.addOnTabSelectedListener(object : TabSelectionListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                presenter.selectPage(tab.position)
            }
        })

    }

    override fun onDestroyView() {
        // Restore first, then clear the field, so a later destroy without a new onViewCreated does
        // not reapply a stale policy.
        previousThreadPolicy?.let { StrictMode.setThreadPolicy(it) }
        previousThreadPolicy = null
        super.onDestroyView()
    }

    override fun toolbarDataBuilder(): ToolbarData.Builder {
        return super.toolbarDataBuilder().setResId(R.id.toolbar)
            .setTitle(title)
    }

    override fun showContent(content: String) {
        binding.titleText.setHtmlText(content)
    }

    override fun showProgress(value: Int) {
        binding.preloader.visibility = View.VISIBLE
    }

    override fun hideProgress(value: Int) {
        binding.preloader.visibility = View.GONE
    }

    override fun createAction(): KitPolicy {
        return AboutPage(pageId)
    }

    override fun showPages(pages: List<PageUI>) {
        // With one page the tab strip is hidden and that page's content is shown at once;
        // otherwise the tabs are rebuilt, and removing the old ones first keeps repeated calls
        // from duplicating tabs.
        if (pages.size == 1) {
            binding.tabs.visibility = View.GONE
            showContent(pages.first().content)
        } else {
            binding.tabs.visibility = View.VISIBLE
            binding.tabs.removeAllTabs()
            pages.forEach { page ->
                binding.tabs.addTab(
                    binding.tabs.newTab().setText(page.title)
                )
            }
        }
    }
}
