/*
 * Shows a delivery banner in the cart and links it to a presenter. Each bind reports the banner to
 * the adapter's impression tracker and wires the item click to the presenter. The presenter calls
 * back through the view methods to open the auth screen or to read the current fragment's
 * arguments.
 */
package cart.banner.holder

import android.content.Context
import android.os.Bundle
import app.cart.binding.BannerDeliveryCartBinding
import app.extensions.setOnClickAction
import app.impression.ImpressionTracker
import app.navigation3.ScreenRequest
import app.navigation3.findNavigator
import app.scene.AuthScene
import app.ui.extensions2.recyclerPresenter
import adapter.FooterAdapter
import banner.BannerDeliveryPresenter
import banner.BannerDeliveryView
import de.lanvivex.domain.banners.data.delivery.BannerDeliveryUI

class BannerDeliveryCartHolder(
    binding: BannerDeliveryCartBinding
) : BannerDeliveryBaseHolder(binding), BannerDeliveryView {

    private val viewModel by lazy { context.findNavigator() }

    /**
     * Resolved on first bind and then cached by lazy, so the holder keeps the tracker found at
     * that time, or null.
     */
    private val impressionTracker by lazy { findTrackerInBinding() }

    val presenter by recyclerPresenter { BannerDeliveryPresenter() }

    // The impression tracker is provided by the hosting adapter, if it has one.
    private fun findTrackerInBinding(): ImpressionTracker? =
        (bindingAdapter as? FooterAdapter)?.footer

    private fun navigateTo(screen: ScreenRequest) {
        viewModel.push(screen)
    }

    override fun onBindBanner(item: BannerDeliveryUI) {
        super.onBindBanner(item)
        // The id carries the adapter position, so position 3 gives cart-banner-addition-3.
        impressionTracker?.trackImpression(
            vendorId = "cart-banner-addition-${absoluteAdapterPosition}",
            view = itemView,
            function = { presenter.onDeliveryBannerClicked(item) }
        )

        itemView.setOnClickAction {
            presenter.onDeliveryBannerShown(item)
        }
    }

    override fun openAuthRequiredScreen() {
        navigateTo(AuthScene())
    }

    /**
     * Never null: falls back to an empty Bundle when there is no current fragment or it has no
     * arguments.
     */
    override fun getBundle(): Bundle = viewModel.currentFragment?.arguments ?: Bundle()

    override fun getHostContext(): Context = context
}
