/*
 * Shows a paged grid of product manuals driven by ProductManualsPresenter, which calls back
 * through the ProductManualsView methods. The presenter signals loading with a type code and
 * pushes pages of items that are appended to the adapter. Item clicks reach the presenter by
 * position through pageListener. The adapter is assigned in onViewCreated, so presenter callbacks
 * that touch it depend on the view having been created.
 */
package de.lanvivex.pdf.fragment.list

import android.content.Context
import android.os.Bundle
import android.view.View
import app.extensions.ViewBindingFactory
import app.resources6.DimenResources
import de.lanvivex.domain.PaginationUI
import ui.pdf.PdfDocumentAdapter
import de.lanvivex.pdf.databinding.FragmentPdfListBinding
import de.lanvivex.shared.data.Notice
import app.pager.GridSpacingDecoration
import app.viewdelegates.FragmentAutoClearedProperty
import app.ui.extensions.DimenUtils
import app.ui.extensions.launchWhenAttached
import java.util.ArrayList
import javax.inject.Inject
import listeners.HistoryItemListener
import ui.pdf.res.LayoutIds
import ui.pdf.res.WidgetIds
import app.product.PdfManualsProduct
import app.pdf4.ProductManualsPresenter
import app.pdf4.ProductManualsView
import app.ui.extensions2.fragmentPresenter
import app.screen.ScreenInfo2
import app.core2.ApiErrorState
import app.snackbar.SnackbarBuilder2
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import analytics5.AnalyticsController

internal class PdfListFragment : Hilt_PdfListFragment(LayoutIds.fragment_pdf_list), ToolbarHost, ProductManualsView {

    @Inject
    lateinit var analytics: AnalyticsController

    /**
     * Passes the tapped item's adapter position to openManual, so positions must match the order
     * in which pages were appended.
     */
    private val pageListener = object : HistoryItemListener<Any> {
        override fun onItemClick(position: Int) {
            presenter.openManual(position)
        }
    }

    private val binding by ViewBindingFactory.create(this, FragmentPdfListBinding::bind)

    internal val presenter: ProductManualsPresenter by fragmentPresenter { ProductManualsPresenter() }

    private val screenTracker: ScreenInfo2 = PdfManualsProduct()

    /**
     * Assigned in onViewCreated; hidePreloader, showPreloader and onPageLoaded all read it, so
     * they rely on that having run first.
     */
    private var adapter: PdfDocumentAdapter by FragmentAutoClearedProperty()

    private val toolbarBinder: ToolbarController = ToolbarBinder(this) { builder ->
        builder.setTitle(getString(WidgetIds.title_pdf_list_screen))
    }

    override val viewContext: Context
        get() = requireActivity()

    override fun showNotice(notice: Notice?) {
        super.showNotice(notice)
    }

    /**
     * Type 0 hides the full-screen progress bar; any other type removes the adapter's footer
     * instead.
     */
    override fun hidePreloader(type: Int) {
        when (type) {
            0 ->
                binding.progressBar.visibility = View.GONE

            else ->
                adapter.removeFooter()
        }
    }

    /**
     * Appends the new page rather than replacing the list, then notifies the adapter using the
     * page number and total page count from pagination.
     */
    override fun onPageLoaded(data: ArrayList<*>, pagination: PaginationUI) {
        adapter.addItems(data)
        adapter.notifyRangeChanged(pagination.page, pagination.totalPages)
    }

    /**
     * Mirrors hidePreloader: type 0 shows the progress bar, and every other type posts a footer
     * onto the adapter.
     */
    override fun showPreloader(type: Int) {
        when (type) {
            0 ->
                binding.progressBar.visibility = View.VISIBLE

            else ->
                adapter.postAddFooter()
        }
    }

    override fun showEmpty(i: Int) {
        super.showEmpty(i)
    }

    override fun showMessage(message: String?) {
        SnackbarBuilder2(binding.root, message).show()
    }

    override fun showApiError(error: ApiErrorState?) {
        super.showApiError(error)
    }

    /**
     * Falls back to an empty Bundle, so the presenter never receives null when the fragment has no
     * arguments.
     */
    override val bundle: Bundle
        get() = arguments ?: Bundle()

    override fun onResume() {
        super.onResume()
        // Screen tracking waits until the view is attached; if there is no view at resume time,
        // nothing is tracked.
        view?.launchWhenAttached {
            analytics.trackScreen(screenTracker) //track screen
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = PdfDocumentAdapter(
            pageListener = pageListener,
        )
        binding.recyclerView.apply {
            adapter = this@PdfListFragment.adapter

            // Both spacing values are resolved to pixels against the recycler's context before the
            // grid decoration is built.
            val pagerNormal = DimenUtils.getDimensionPixelSize(this, DimenResources.size_12)
            val sideMargin = DimenUtils.getDimensionPixelSize(this, DimenResources.grid_horizontal_margin)

            addItemDecoration(GridSpacingDecoration(pagerNormal, sideMargin, 2))
        }
    }
}
