/*
 * Hosts a YouTube player view, inflated from a binding and centred in a black, elevated frame that
 * takes clicks but not focus. The player is created once in setupView during construction and is
 * released in onDetachedFromWindow. setLandscapeLayout and setPortraitLayout keep the player at
 * full width. They switch its height between filling the frame and wrapping its content.
 */
package de.lanvivex.video.ui.view.video

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import app.resources6.DimenResources
import app.video.databinding.VideoFrameBinding

class VideoFrameView : FrameLayout {
    lateinit var videoView: YouTubePlayerView

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        setupView()
    }

    constructor(context: Context) : this(context, null)

    private fun setupView() {
        setWillNotDraw(false)
        // Inflated without a parent, then added with explicit centred params, so the layout's own
        // root params are not used.
        val binding = VideoFrameBinding.inflate(LayoutInflater.from(context), null, false)
        videoView = binding.playerView
        addView(videoView, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.CENTER))
        elevation = resources.getDimension(DimenResources.size_16)
        setBackgroundColor(Color.BLACK)
        isFocusable = false
        isFocusableInTouchMode = false
        // Being clickable makes the frame consume touches, so they do not reach views underneath
        // it.
        isClickable = true
        setWillNotDraw(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        videoView.release()
    }

    fun setLandscapeLayout() {
        val params = videoView.layoutParams
        params.height = MATCH_PARENT
        params.width = MATCH_PARENT
        videoView.layoutParams = params
    }

    fun setPortraitLayout() {
        val params = videoView.layoutParams
        params.height = WRAP_CONTENT
        params.width = MATCH_PARENT
        videoView.layoutParams = params
    }
}
