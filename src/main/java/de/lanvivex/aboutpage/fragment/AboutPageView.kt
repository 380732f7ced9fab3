package de.lanvivex.aboutpage.fragment

import de.lanvivex.domain.about.data.PageUI
import unnamed.BaseView

/**
 * What an [AboutPageMvpPresenter] asks of its about page: the loaded pages, one page's text, the progress.
 */
interface AboutPageView : BaseView {
    fun showPages(pages: List<PageUI>)

    fun showContent(content: String)

    fun showProgress(value: Int)

    fun hideProgress(value: Int)
}
