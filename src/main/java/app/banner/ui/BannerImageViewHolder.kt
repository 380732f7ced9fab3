/*
 * Binds one big banner image in a RecyclerView: it loads the image, registers it for impression
 * tracking and wires its tap through a per-holder BannerImagePresenter, which calls back into
 * openDeepLink. A promotion countdown is shown or hidden by updateTimer, called with the position
 * that should show it. getBundle exposes the current fragment's arguments to the view contract.
 */
package app.banner.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import databinding.BannerImageBinding
import app.banner.layout.applyBannerSize
import app.banner.model.BannerSize
import app.navigation3.FragmentNavigator
import app.navigation3.AppRouter
import app.navigation3.findNavigator
import app.image4.displayImage
import app.extensions.setOnClickAction
import app.impression.ImpressionTracker
import app.ui.extensions2.recyclerPresenter
import ui.expandable.LifecycleBindingViewHolder
import adapter.FooterAdapter
import de.lanvivex.domain.banners.data.BannerImageUI
import de.lanvivex.domain.banners.data.PromotionUI

class BannerImageViewHolder(binding: BannerImageBinding) :
    LifecycleBindingViewHolder<BannerImageBinding>(binding), BannerImageView
{

    private val host: AppRouter by lazy {
        context.findNavigator()
    }

    // Null when the holder's adapter is not a FooterAdapter; because it is lazy, it is looked up
    // once, on first bind, and kept afterwards.
    private val transition: ImpressionTracker? by lazy { findImageTransition() }

    val presenter: BannerImagePresenter by recyclerPresenter {
        BannerImagePresenter()
    }

    private fun findImageTransition() = (bindingAdapter as? FooterAdapter)?.getFooter()

    fun setTimerRunning(isRunning: Boolean) {
        val timer = binding.tvTimer
        if (isRunning) {
            timer.startTicker()
            return
        }
        timer.stopTicker()
    }

    // The timer is shown only for the given position and a promotion whose timer is not hidden.
    fun updateTimer(promotion: PromotionUI?, position: Int) {
        val container = binding.timerContainer
        // Every path that does not start the timer also stops its ticker, so a recycled holder
        // does not keep ticking while hidden.
        var visibility = View.GONE
        if (bindingAdapterPosition == position && promotion != null) {
            if (promotion.timerType != PromotionUI.Type.HIDDEN) {
                binding.tvTimer.start(promotion.end, 2)
                setTimerRunning(true)
                visibility = View.VISIBLE
            } else {
                setTimerRunning(false)
            }
        } else {
            setTimerRunning(false)
        }
        container.visibility = visibility
    }

    override fun openDeepLink(url: String) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        )
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
        // The URL travels as the intent's data to the activity named by its class name string.
        FragmentNavigator.launchActivity(
            context,
            "de.lanvivex.deeplink.activity.InternalDeeplinkActivity",
            intent
        )
    }

    override fun bind(data: Any?) {
        super.bind(data)
        // Null data throws IllegalArgumentException, and data of any other type throws
        // ClassCastException.
        val banner = requireNotNull(data) as BannerImageUI
        binding.ivBanner.displayImage(banner.imageUrl)

        // The impression key uses the absolute adapter position, for example "big-banner-3". Its
        // callback sends the view event through onBannerClicked, while the tap handler below sends
        // the click event and opens the link.
        transition?.trackImpression(
            vendorId = "big-banner-${absoluteAdapterPosition}",
            view = binding.ivBanner,
            function = { this@BannerImageViewHolder.onBannerClicked(banner) }
        )

        binding.ivBanner.setOnClickAction { onBannerLinkClicked(banner) }
        applyBannerSize(this@BannerImageViewHolder, BannerSize.BIG)
    }

    private fun onBannerClicked(banner: BannerImageUI) {
        presenter.handleBannerAction(banner, bindingAdapterPosition)
    }

    private fun onBannerLinkClicked(banner: BannerImageUI) {
        presenter.handleBannerLink(banner, bindingAdapterPosition)
    }

    // Falls back to an empty Bundle when there is no current fragment or when it has no arguments.
    override fun getBundle(): Bundle {
        return host.currentFragment?.arguments ?: Bundle()
    }
}
