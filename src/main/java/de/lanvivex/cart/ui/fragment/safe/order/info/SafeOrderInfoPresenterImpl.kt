package de.lanvivex.cart.ui.fragment.safe.order.info

import android.os.Bundle
import app.bridge2.CoreBridge
import app.core2.BaseCoroutinePresenter
import app.pages2.PageFetcher
import de.lanvivex.aboutpage.fragment.AboutPageView
import de.lanvivex.domain.about.data.PageUI
import unnamed.BaseView

/**
 * Loads the safe-order page from the shop (v6/pages/{id}, as the info page does) and hands its pages to the view;
 * a selected tab shows that page's text.
 */
class SafeOrderInfoPresenterImpl : BaseCoroutinePresenter(), SafeOrderInfoPresenter {

    private var view: AboutPageView? = null
    private var pages: List<PageUI> = emptyList()
    private val pageFetcher by lazy { PageFetcher(CoreBridge(remoteSource)) }

    override fun attachView(view: BaseView) {
        this.view = view as AboutPageView
    }

    override fun detachView() {
        view = null
    }

    override fun onCreate(savedInstanceState: Bundle?) = Unit

    override fun onStart() = Unit

    override fun onStop() = Unit

    override fun loadPage(pageId: Int) {
        launch {
            view?.showProgress(pageId)
            pageFetcher.fetchPage(pageId, emptyMap<String, String>())
                .onSuccess { pages = it.pages; view?.showPages(it.pages) }
                .onFailure { view?.showMessage(it.message.orEmpty()) }
            view?.hideProgress(pageId)
        }
    }

    override fun selectPage(position: Int) {
        pages.getOrNull(position)?.let { view?.showContent(it.content) }
    }

    /** The page is closed from its toolbar: nothing to keep. */
    override fun onInfoClick() = Unit
}
