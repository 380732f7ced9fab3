package app.infinite

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import listeners.HistoryItemListener

/**
 * Pagination of a [ScrollAwareAdapter]: once the last row is visible and pages are left, the
 * adapter's listener (a [HistoryItemListener]) is asked once for the next page. updateRange gets
 * the page shown last and the number of pages.
 */
internal class ScrollListenerImpl(private val adapter: ScrollAwareAdapter) : RecyclerView.OnScrollListener() {

    private var layoutManager: LinearLayoutManager? = null
    private var page = 0
    private var totalPages = 0
    private var requestedPage = 0

    fun attachLayoutManager(layoutManager: LinearLayoutManager?) {
        this.layoutManager = layoutManager
    }

    fun updateRange(page: Int, totalPages: Int) {
        this.page = page
        this.totalPages = totalPages
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = layoutManager ?: return
        // Nothing left to load, or the next page was already asked for.
        if (page >= totalPages || requestedPage == page + 1) return
        if (manager.findLastVisibleItemPosition() < adapter.itemCount - 1) return
        requestedPage = page + 1
        (adapter.placeholder as? HistoryItemListener<*>)?.onLoadMore(requestedPage)
    }
}
