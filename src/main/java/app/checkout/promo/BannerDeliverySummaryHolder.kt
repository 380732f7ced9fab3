/*
 * Binds a delivery banner row in a recycler list and hands its events to a
 * `BannerDeliveryPresenter` obtained through `recyclerPresenter`. Each bind registers an
 * impression callback and a click action, and both pass the bound item to that presenter. When a
 * retry arrives through `RetryListener`, the holder opens the checkout join modal through the
 * navigator, which is looked up from the context on first use.
 */
package app.checkout.promo

import android.content.Context
import android.os.Bundle
import app.binding3.BannerDeliveryBinding
import app.compat.BundleFactory
import app.dialog.confirm.BannerDeliveryPresenter
import app.dialog.confirm.RetryListener
import app.extensions.setOnClickAction
import app.holders.BaseBindingHolder
import app.impression.ImpressionTracker
import app.navigation3.AppRouter
import app.resources10.StringIds
import app.ui.extensions.ResourceUtils
import app.ui.extensions2.recyclerPresenter
import app.navigation3.findNavigator
import de.lanvivex.checkout.ui.modal.JoinBottomUIModel
import de.lanvivex.domain.banners.data.delivery.BannerDeliveryUI

class BannerDeliverySummaryHolder(binding: BannerDeliveryBinding, private val impressionTracker: ImpressionTracker) : BaseBindingHolder(binding), RetryListener {

    /**
     * Looked up only on first access (a retry or `getBundle`) and then cached for the holder's
     * lifetime.
     */
    private val navigator: AppRouter by lazy {
        context.findNavigator()
    }

    val presenter: BannerDeliveryPresenter by recyclerPresenter { BannerDeliveryPresenter() }

    override fun bind(item: Any?) {
        // Unchecked cast: a null item or any type other than `BannerDeliveryUI` throws here.
        bindBanner(item as BannerDeliveryUI)
    }

    override fun onRetry() {
        navigator.navigate("de.lanvivex.checkout.ui.modal.CheckoutJoinBottomModalDialog", BundleFactory.bundleOf("ARG_JOIN_MODAL_MODEL" to JoinBottomUIModel(ResourceUtils.getString(this, StringIds.radeem_coupon_registering))))
    }

    fun bindBanner(item: BannerDeliveryUI) {
        // The impression key embeds the adapter position, so position 3 gives
        // "allData-banner-addition-3" and the same banner at another position is tracked under a
        // different key.
        impressionTracker.trackImpression("allData-banner-addition-$absoluteAdapterPosition", itemView) {

            presenter.onBannerClosed(item)
        }

        itemView.setOnClickAction {

            presenter.onBannerShown(item)
        }
    }

    fun getBundle(): Bundle {
        // Falls back to a new empty Bundle when there is no current fragment or it has no
        // arguments.
        return navigator.currentFragment?.arguments ?: Bundle()
    }

    fun getViewContext(): Context {
        return context
    }
}
