/*
 * Feeds a RecyclerView with a header at position 0, PDF manual rows and a loading footer, mapping
 * each position to a view type and holder. In a grid, the header and footer span two cells while
 * manual rows take one.
 */
package ui.pdf

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.infinite.ScrollAwareAdapter
import listeners.ActionListener
import app.resources8.LayoutResources
import app.ui.binding4.LoadingFooterBaseBinding
import databinding.PdfLoadingBinding
import databinding.PdfViewBinding
import de.lanvivex.domain.pdf.data.HeaderModel
import pdf.holder.PdfLoadingHolder
import pdf.holder.PdfViewHolder
import ui.expandable.LifecycleBindingViewHolder
import ui.expandable.ProgressViewHolder
import ui.pdf.res.LayoutIds

class PdfDocumentAdapter(pageListener: ActionListener) : ScrollAwareAdapter(pageListener) {

    companion object {
        /**
         * Layout resource ids double as view type ints, so each must be distinct for the when
         * branches to stay apart.
         */
        val headerViewType = LayoutIds.layout_header_holder
        val manualViewType = LayoutIds.layout_manual_holder
        val loadingViewType = LayoutResources.loading_footer_list
    }

    init {
        // Seeds the header item that getItemViewType expects at position 0.
        addItems(listOf(HeaderModel()))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
        return when (viewType) {
            headerViewType -> {
                PdfLoadingHolder(
                    PdfLoadingBinding.inflate(inflater2, parent, false)
                )
            }

            loadingViewType -> {
                ProgressViewHolder(
                    LoadingFooterBaseBinding.inflate(inflater2, parent, false)
                )
            }

            else -> {
                // Manual rows and any unrecognised view type fall through to PdfViewHolder.
                PdfViewHolder(
                    PdfViewBinding.inflate(inflater2, parent, false)
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Position 0 is checked first, so it is the header whatever item sits there.
            position == 0 -> headerViewType
            // The footer is found by comparing each item with a freshly created footer item, so
            // this relies on equality rather than identity.
            getItem(position) == createFooterItem() -> loadingViewType
            else -> manualViewType
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        // Only grid layouts get the span lookup; other layout managers are left unchanged.
        if (layoutManager is GridLayoutManager) {
            // Header and loading footer take the full row, manuals one cell each
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (getItemViewType(position)) {
                        headerViewType -> 2
                        loadingViewType -> 2
                        else -> 1
                    }
                }
            }
        }
    }
}
