/*
 * Binds a summary model into its row, reports an impression for the row when the owning adapter
 * supplies a tracker, and makes the info icon open an info page. It opens that page by pushing a
 * scene through a navigator found from the view's context. The navigator and the tracker are both
 * resolved lazily, so the adapter lookup happens on first bind rather than at construction.
 */
package app.cart.beldelix

import android.os.Bundle
import adapter.FooterAdapter
import app.binding3.BeldeLixRowBinding
import app.compat.BundleFactory
import app.extensions.setOnClickAction
import app.impression.ImpressionTracker
import navigation.findNavigator
import app.scenes.PageScene
import app.ui.summary.setSummaryBeldeLix
import de.lanvivex.checkout.ui.iumodel.SummaryBeldeLixUIModel
import ui.expandable.ItemViewHolder

class BeldeLixViewHolder(binding: BeldeLixRowBinding) : ItemViewHolder(binding) {

    private val navigator by lazy { findNavigator(context) }

    private val tracker: ImpressionTracker? by lazy { findTrackerFromAdapter() }

    private fun openInfoScreen(netAddress: String, bundle: Bundle) {
        navigator.push(PageScene(bundle, netAddress))
    }

    /**
     * The scene address is the info fragment's fully qualified class name, paired with a bundle
     * from BundleFactory.
     */
    private fun openBeldeLixInfo(holder: BeldeLixViewHolder) {
        holder.openInfoScreen(
            "de.lanvivex.aboutpage.fragment.info.beldelix.BeldeLixInfoFragment",
            BundleFactory.create()
        )
    }

    /**
     * Yields null when the holder's adapter is not a FooterAdapter, and the lazy property keeps
     * that result, so no impressions are sent.
     */
    private fun findTrackerFromAdapter(): ImpressionTracker? {
        val footerAdapter = bindingAdapter as? FooterAdapter
        return footerAdapter?.footer
    }

    override fun bind(item: Any?) {
        // The cast is unchecked against the item's real type: any other model throws
        // ClassCastException.
        bindSummary(item as SummaryBeldeLixUIModel)
    }

    fun bindSummary(item: SummaryBeldeLixUIModel) {
        (binding as BeldeLixRowBinding).setSummaryBeldeLix(item)

        tracker?.run {
            // For example, absolute position 3 gives "cart-expert-check|3", so each row position
            // reports its own id.
            val impressionItemId = "cart-expert-check|" + absoluteAdapterPosition
            trackImpression(impressionItemId, binding.root)
        }

        binding.ibInfoIcon.setOnClickAction {
            openBeldeLixInfo(this)
        }
    }
}
