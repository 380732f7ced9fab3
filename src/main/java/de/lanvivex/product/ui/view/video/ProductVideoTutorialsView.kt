/*
 * Displays a video preview block backed by a VideoPreviewViewModel presenter: setVideoPreview
 * hands the item to the presenter, binds it to the layout and shows or hides the whole view.
 * Navigation goes through the navigator found from the view's context, reached via the router
 * getter, either to open the club video list on retry or to push a player scene for a chosen
 * video. Impressions are tracked under "video-manuals" while the view is attached to a window, and
 * the tracker is released on detach.
 */
package de.lanvivex.product.ui.view.video

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import app.ui.binding3.ClubVideoTutorialBinding
import app.video3.VideoMessageView
import app.video3.VideoPreviewViewModel
import app.video3.VideoView
import app.extensions.setOnClickAction
import app.impression.ImpressionTracker
import app.mvp.binding.PresenterDelegate
import app.navigation3.AppRouter
import navigation.findNavigator
import app.scene.VideoPlayerScene
import video.preview.PreviewItem

class ProductVideoTutorialsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), VideoMessageView {

    private val navigator: AppRouter by lazy {
        createNavigator(context)
    }

    private val presenter: VideoView by PresenterDelegate(this) {
        createPresenter()
    }

    private val binding: ClubVideoTutorialBinding by lazy {
        createBinding(context)
    }

    private val impressionTracker: ImpressionTracker by lazy {
        createImpressionTracker()
    }

    private fun createBinding(context: Context) =
        ClubVideoTutorialBinding.inflate(LayoutInflater.from(context), this, true)

    private fun createImpressionTracker() = ImpressionTracker()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        impressionTracker.trackImpression("video-manuals", this) {}
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        impressionTracker.release()
    }

    /**
     * Each call rebinds the presenter and reattaches both click actions. The content layout, whose
     * click calls showError, is visible only when shouldShowMoreVideo is true.
     */
    fun bindMoreVideo(shouldShowMoreVideo: Boolean) {
        binding.setViewModel(presenter)

        binding.contentLayout.setOnClickAction { presenter.showError() }

        binding.thumbnail.setOnClickAction { presenter.close() }

        binding.contentLayout.visibility = if (shouldShowMoreVideo) VISIBLE else GONE
    }

    /**
     * A null item hides the whole view. Otherwise the more-video content shows only for more than
     * one item: itemsCount 1 hides it, and 2 shows it.
     */
    fun setVideoPreview(youtubeManual: PreviewItem?) {
        if (youtubeManual != null) {
            presenter.setData(youtubeManual)
            bindMoreVideo(youtubeManual.itemsCount > 1)
            visibility = VISIBLE
        } else {
            visibility = GONE
        }
    }

    // Opens the club video list with this screen's arguments.
    override fun onRetry() {
        router.navigate("de.lanvivex.video.ui.fragment.club.ClubVideoListFragment", getBundle())
    }

    override fun openVideo(videoId: String) {
        val arguments = bundleOf("ARG_VIDEO_ID" to videoId)
        router.push(VideoPlayerScene(arguments))
    }

    private fun createNavigator(context: Context) = findNavigator(context)

    private fun createPresenter(): VideoView = VideoPreviewViewModel()

    /**
     * Falls back to an empty Bundle when there is no current fragment or that fragment has no
     * arguments.
     */
    fun getBundle(): Bundle = (router.currentFragment?.arguments) ?: Bundle()

    fun getScreenContext(): Context? = context

    private val router: AppRouter
        get() = navigator
}
