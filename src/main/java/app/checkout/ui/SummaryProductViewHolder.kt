/*
 * Binds one product row of a checkout summary list and turns its taps into listener callbacks that
 * carry the row's item. bindItem fills the row, wires the count buttons, the options menu and the
 * hazard info button, then shows the delivery estimate through showEstimate, which hands the
 * courier part to showCourier. Click handlers capture the item from the latest bind, so rebinding
 * a recycled holder replaces them. Impressions are reported only when the owning adapter is a
 * FooterAdapter with a footer.
 */
package app.checkout.ui

import adapter.FooterAdapter
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.core.view.doOnAttach
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ProductSummaryHolderBinding
import app.checkout.ui2.setDebouncedClickListener
import dimension.DimensionConverter
import app.extensions.setOnClickHandler
import app.image4.loadImage
import app.impression.ImpressionTracker
import app.resources10.R
import app.resources6.DimenResources
import app.ui.summary.bindSummaryProductItem
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import de.lanvivex.checkout.ui.iumodel.CheckoutEDDUIModel
import de.lanvivex.checkout.ui.iumodel.EDDCourierUI
import de.lanvivex.checkout.ui.iumodel.SummaryProductItemUIModel
import ui.expandable.TypedItemViewHolder

class SummaryProductViewHolder(binding: ProductSummaryHolderBinding): TypedItemViewHolder<SummaryProductItemUIModel, ProductSummaryHolderBinding>(binding) {

    // Resolved lazily, since the holder is not attached to an adapter at construction time.
    private val presenter: ImpressionTracker? by lazy {
        (bindingAdapter as? FooterAdapter)?.footer
    }

    override fun bindItem(item: SummaryProductItemUIModel) {
        binding.bindSummaryProductItem(item)
        binding.root.isFocusable = true
        binding.root.setOnClickHandler {
            listener?.onItemClick(binding.contentLayout.id, item)
        }

        binding.ibCountPlus.setDebouncedClickListener {
            // The value given by the debounced click goes into a copy of the item as its new
            // count, so the bound item stays as it was.
            listener?.onItemClick(binding.ibCountPlus.id, item.copy(itemCount = it.toString()))
        }
        binding.ibCountMinus.setDebouncedClickListener {
            listener?.onItemClick(binding.ibCountMinus.id, item.copy(itemCount = it.toString()))
        }

        binding.ibOptions.setOnClickHandler {
            showOptionsMenu(item)
        }
        binding.viewHazardCheckout.setData(item.hazard)
        binding.viewHazardCheckout.setInfoBtnClick {
            listener?.onItemClick(binding.viewHazardCheckout.id, item)
        }
        showEstimate(item.eddModel)

        // The impression key joins a fixed prefix and the product id, e.g. product id 42 gives
        // "product|42".
        presenter?.trackImpression("product|${item.productId}", binding.root)
    }

    fun showCourier(ui: EDDCourierUI?) {
        binding.tvEstimatedCourier.isVisible = ui != null
        if (ui == null) return
        binding.tvEstimatedCourier.text = ui.title
        // The image is loaded only once the text view is attached, so the load has a view context
        // to work with.
        binding.tvEstimatedCourier.doOnAttach { view ->
            view.loadImage(ui.imageUrl) { img ->
                val height = DimensionConverter.getPixelSize(DimenResources.size_24, view.context)
                // Explicit bounds are needed because setCompoundDrawables draws with the
                // drawable's own bounds. This sizes the icon to size_54 wide by size_24 high
                // before placing it after the courier text.
                img.setBounds(0, 0, DimensionConverter.getPixelSize(DimenResources.size_54, view.context), height)
                binding.tvEstimatedCourier.setCompoundDrawables(null, null, img, null)
            }
        }
    }

    fun showEstimate(model: CheckoutEDDUIModel?) {
        // A missing model hides both the date and the courier views, so a recycled row keeps
        // nothing from its previous item.
        if (model == null) {
            binding.tvEstimatedDate.isVisible = false
            binding.tvEstimatedCourier.isVisible = false
            return
        }
        // The text is set even when null, which clears stale text while the view is hidden.
        binding.tvEstimatedDate.isVisible = model.estimateText != null
        binding.tvEstimatedDate.text = model.estimateText
        showCourier(model.deliveryCourier)
    }

    fun showOptionsMenu(model: SummaryProductItemUIModel) {
        val menu = PopupMenu(context, binding.ibOptions)
        menu.inflate(R.menu.confirmation)
        menu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                AsmCollector.handlePopupMenuItemClick(item, "74549657-cacb-455f-a390-7586a1792733")
                // Once the holder is no longer bound to an adapter position, the tap is not
                // consumed and the listener is not called.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener?.onItemClick(item.itemId, model)
                    return true
                }
                return false
            }
        })
        // Showing the menu and clicking its items are reported with the same fixed key.
        AsmCollector.handlePopupMenuShow(menu, "74549657-cacb-455f-a390-7586a1792733")
        menu.show()
    }
}
