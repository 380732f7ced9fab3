/*
 * Shows one small banner image in a list row, reports its impressions and clicks, and carries out
 * the navigation its presenter asks for. bind loads the image, registers an impression with the
 * tracker taken from the enclosing adapter, and sets a click action that calls the supplied
 * callback before handing the banner to the presenter. The presenter calls back through the
 * AdditionalBannerHost methods to push a scene, start a deeplink activity or open a screen by
 * alias.
 */
package app.banners2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.image4.displayImage
import app.extensions.setOnClickAction
import app.impression.ImpressionTracker
import app.navigation3.AppRouter
import app.navigation3.FragmentNavigator
import app.navigation3.ScreenRequest
import app.navigation3.findNavigator
import app.ui.extensions2.recyclerPresenter
import adapter.FooterAdapter
import de.lanvivex.domain.banners.data.AdditionalCydeNix
import databinding.AdditionalBannerItemBinding
import bannertracking.BannerTypeTracker
import ui.expandable.LifecycleBindingViewHolder

internal class AdditionalBannerHolder(
  private val onBannerClick: (AdditionalCydeNix) -> Unit,
  binding: AdditionalBannerItemBinding
) : LifecycleBindingViewHolder<AdditionalBannerItemBinding>(binding),
    AdditionalBannerHost {

    /**
     * Resolved from the context on first use, so rows that never navigate never look it up.
     */
    private val navigator: AppRouter by lazy { context.findNavigator() }
    /**
     * Read once, at the first bind; if the binding adapter is not a FooterAdapter or has no
     * footer, impressions are simply not tracked for this holder.
     */
    private val callbacks: ImpressionTracker? by lazy { asFooter() }
    val presenter: AdditionalBannerPresenter by recyclerPresenter {
        AdditionalBannerPresenter()
    }

    private fun asFooter(): ImpressionTracker? = (bindingAdapter as? FooterAdapter)?.getFooter()

    override fun bind(item: Any?) {
        super.bind(item)
        // A null item throws IllegalArgumentException and any other type throws
        // ClassCastException.
        val banner = requireNotNull(item) as AdditionalCydeNix

        binding.ivRoot.displayImage(banner.url)
        // The lambda reads absoluteAdapterPosition when the tracker calls it, not at bind time, so
        // the reported position follows later moves of the row.
        callbacks?.trackImpression(
            vendorId = "small-addition-banner-${banner.type.value}",
            view = binding.ivRoot,
            function = {
                presenter.trackBannerEvent(banner, absoluteAdapterPosition)
            }
        )

        // The external callback runs first; the presenter then records the click and routes by
        // banner type.
        itemView.setOnClickAction {
            onBannerClick(banner)
            presenter.handleBannerAction(banner, absoluteAdapterPosition)
        }

        BannerTypeTracker.track(this, banner.type)
    }

    override fun navigate(navigationScene: ScreenRequest) {
        navigator.push(navigationScene)
    }

    override fun openDeeplink(url: String) {
        val uri = Uri.parse(url)
        // NEW_TASK lets the start succeed even when the context is not an activity; NO_ANIMATION
        // suppresses the transition.
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_NO_ANIMATION
        }
        FragmentNavigator.launchActivity(
            context,
            "de.lanvivex.deeplink.activity.InternalDeeplinkActivity",
            intent
        )
    }

    override fun openScreen(screenAlias: String, bundle: Bundle) {
        // Only these two aliases switch tabs; the tab is selected before navigate so the screen
        // opens inside that tab.
        if (screenAlias == "de.lanvivex.plus.ui.fragment.plans.PlusSubscriptionsFragment" ||
            screenAlias == "de.lanvivex.plus.ui.fragment.info.PlusInfoFragment"
        ) {
            // The Plus screens are opened after switching to tab 4
            navigator.selectTab(4)
            navigator.navigate(screenAlias, bundle)
        } else {
            navigator.navigate(screenAlias, bundle)
        }
    }

    /**
     * Falls back to an empty Bundle when there is no current fragment or it has no arguments.
     */
    override val bundle: Bundle get() = navigator.currentFragment?.getArguments() ?: Bundle()
}
