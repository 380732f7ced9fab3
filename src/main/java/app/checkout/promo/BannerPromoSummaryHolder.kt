/*
 * Binds a promotional banner image row whose margins depend on whether the device is a tablet.
 * Each bind sets the margins, loads the image with a placeholder, registers an impression callback
 * and a click action that pass the item to the presenter, and then applies the banner type. Dialog
 * results arrive through `ConfirmListener`. A confirm is reported to the holder's item listener as
 * a synthetic banner click, and a cancel opens the checkout join modal through the lazily resolved
 * navigator.
 */
package app.checkout.promo

import android.content.Context
import android.os.Bundle
import com.google.android.material.imageview.ShapeableImageView
import app.binding3.PromotionBannerBinding
import app.compat.BundleFactory
import app.dialog.confirm.BannerSummaryPresenter
import app.dialog.confirm.ConfirmListener
import app.extensions.setOnClickAction
import app.holders.TabletAwareHolder
import app.impression.ImpressionTracker
import app.navigation3.AppRouter
import app.navigation3.findNavigator
import app.image4.displayImage
import app.ui.summary.bindBannerType
import app.resources6.DimenResources
import app.resources8.DrawableResIds
import app.resources10.StringIds
import app.ui.extensions.DimenUtils
import app.ui.extensions.ResourceUtils
import app.ui.extensions.setMarginValues
import app.ui.extensions2.recyclerPresenter
import de.lanvivex.checkout.ui.modal.JoinBottomUIModel
import de.lanvivex.domain.banners.data.AdditionalCydeNix
import de.lanvivex.domain.banners.data.BannerSummaryUI

class BannerPromoSummaryHolder(binding: PromotionBannerBinding, private val impressionTracker: ImpressionTracker) : TabletAwareHolder(binding), ConfirmListener {

    private val navigator: AppRouter by lazy {
        context.findNavigator()
    }

    val presenter: BannerSummaryPresenter by recyclerPresenter { BannerSummaryPresenter() }

    fun getBundle(): Bundle {
        return navigator.currentFragment?.arguments ?: Bundle()
    }

    override fun bind(item: Any?) {
        bindBanner(item as BannerSummaryUI)
    }

    /**
     * Top and bottom margins match in both branches. Tablets use the activity horizontal margin on
     * the sides, while phones reuse the size_8 bottom value, so on a phone every edge except the
     * top gets size_8.
     */
    fun applyBannerMargins() {
        if (isTablet) {
            val topMargin = DimenUtils.getDimenPx(context, DimenResources.size_4)
            val bottomMargin = DimenUtils.getDimenPx(context, DimenResources.size_8)
            val sideMargin = DimenUtils.getDimenPx(context, DimenResources.activity_horizontal_margin)
            val container: ShapeableImageView = getBinding<PromotionBannerBinding>().banner
            container.setMarginValues(sideMargin, topMargin, sideMargin, bottomMargin)
        } else {
            val topMargin = DimenUtils.getDimenPx(context, DimenResources.size_4)
            val bottomMargin = DimenUtils.getDimenPx(context, DimenResources.size_8)
            val sideMargin = bottomMargin
            val container: ShapeableImageView = getBinding<PromotionBannerBinding>().banner
            container.setMarginValues(sideMargin, topMargin, sideMargin, bottomMargin)
        }
    }

    override fun onConfirm() {
        // Sends a freshly built item with an empty url and the NEW_USER_OFFER_COUPON type, not the
        // bound banner. The safe call skips the report when no listener is set.
        listener?.onItemClick(itemView.id, BannerSummaryUI("", AdditionalCydeNix.Type.NEW_USER_OFFER_COUPON))
    }

    override fun onCancel() {
        // Opens the join modal with a model carrying the localized coupon-registering string under
        // the "ARG_JOIN_MODAL_MODEL" key.
        navigator.navigate("de.lanvivex.checkout.ui.modal.CheckoutJoinBottomModalDialog", BundleFactory.bundleOf("ARG_JOIN_MODAL_MODEL" to JoinBottomUIModel(ResourceUtils.getString(this, StringIds.radeem_coupon_registering))))
    }

    fun bindBanner(item: BannerSummaryUI) {
        // Margins are reapplied on every bind because a recycled holder keeps whatever layout
        // params it had before.
        applyBannerMargins()

        getBinding<PromotionBannerBinding>().banner.displayImage(item.url, placeholder = DrawableResIds.ic_empty_image)

        // Tracks visibility of the banner image rather than the whole row, under a key that
        // includes the adapter position.
        impressionTracker.trackImpression("summary-banner-addition-$absoluteAdapterPosition", getBinding<PromotionBannerBinding>().banner) {

            presenter.onBannerSummaryClosed(item)
        }

        getBinding<PromotionBannerBinding>().banner.setOnClickAction {

            presenter.onBannerSummaryShown(item)
        }

        // Runs after the listeners are attached, so the type-specific binding sees a fully wired
        // banner.
        bindBannerType(item.type)
    }

    fun getViewContext(): Context {
        return context
    }

}
