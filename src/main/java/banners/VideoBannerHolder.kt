/*
 * Binds a video banner item in a list. It shows a thumbnail built from the video id and opens a
 * video player screen on click. It also reports an impression through the footer's tracker and
 * registers the holder for auto-scroll tracking. The navigator and tracker are looked up lazily,
 * on first use, from the context and the bound adapter.
 */
package banners

import android.content.Context
import android.os.Bundle

import app.core2.ScreenView
import app.extensions.setOnClickAction
import app.image4.loadImage
import app.impression.ImpressionTracker
import app.navigation3.ScreenRequest
import app.navigation3.findNavigator
import app.scene.VideoPlayerScene
import app.ui.extensions2.recyclerPresenter

import autoscroll.AutoScrollSource

import de.lanvivex.domain.banners.data.BannerVideoUI

import adapter.FooterAdapter

import databinding.VideoBannerBinding

import tracking.AutoScroll

import ui.expandable.LifecycleBindingViewHolder

class VideoBannerHolder(
    binding: VideoBannerBinding
) : LifecycleBindingViewHolder<VideoBannerBinding>(binding), ScreenView {

    private val viewModel by lazy {
        context.findNavigator()
    }
    private val adapterHolder by lazy {
        // Null when the bound adapter is not a FooterAdapter; then bind tracks no impression.
        findAdapterHolder()
    }
    val presenter by recyclerPresenter {
        PdfNavigator()
    }

    private fun findAdapterHolder(): ImpressionTracker? =
        (bindingAdapter as? FooterAdapter)?.getFooter()

    override fun bind(data: Any?) {
        super.bind(data)
        // Null data throws IllegalArgumentException, and data of another type throws
        // ClassCastException.
        val videoId = (requireNotNull(data) as BannerVideoUI).videoId
        binding.ytPlayer.loadImage(buildThumbnailUrl(videoId))
        binding.vClickHandler.setOnClickAction {
            presenter.openPdfList()
            // The video id reaches the player scene under the ARG_VIDEO_ID key.
            val target = VideoPlayerScene(Bundle().apply { putString("ARG_VIDEO_ID", videoId) })
            dispatchAction(target)
        }
        // The vendor id joins adapter position and a fixed suffix; for example, position 3 gives
        // "3-videoPlayer".
        adapterHolder?.trackImpression(
            vendorId = "${absoluteAdapterPosition}-videoPlayer",
            view = binding.ytPlayer
        ) {
            presenter.openPdfViewer()
        }
        AutoScroll.track(this, AutoScrollSource.VIDEO)
    }

    /**
     * Falls back to an empty Bundle when there is no current fragment or it has no arguments.
     */
    fun getBundle(): Bundle =
        viewModel.currentFragment?.arguments ?: Bundle()

    fun buildThumbnailUrl(videoId: String): String =
        "https://img.youtube.com/vi/$videoId/maxresdefault.jpg"

    private fun dispatchAction(request: ScreenRequest) {
        viewModel.push(request)
    }
}
