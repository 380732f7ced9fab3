/*
 * Wraps a YouTube player view in a black, elevated frame and switches its height between filling
 * the frame and fitting its content. The player is taken from an inflated binding at construction
 * and added centred, at full width and wrapped height. The two layout methods resize it later, and
 * releasePlayer frees the player when the host is done with it.
 */
package de.lanvivex.banners.ui.video

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import unnamed.LayoutVideoFrameBinding
import unnamed.R

class VideoFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    lateinit var videoView: YouTubePlayerView

    init {
        initView()
    }

    fun initView() {
        setWillNotDraw(false)
        val view = LayoutVideoFrameBinding.inflate(LayoutInflater.from(context), null, false)
        videoView = view.ytPlayerView
        addView(videoView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER))
        elevation = resources.getDimension(R.dimen.size_16)
        setBackgroundColor(Color.BLACK)
        isFocusable = false
        isFocusableInTouchMode = false
        isClickable = true
        setWillNotDraw(true)
    }

    fun releasePlayer() {
        videoView.release()
    }

    fun setLandscapeLayout() {
        (videoView.layoutParams as ViewGroup.LayoutParams).let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning the params back makes the player request a new layout; in landscape it
            // fills the frame on both axes.
            videoView.layoutParams = it
        }
    }

    fun setPortraitLayout() {
        (videoView.layoutParams as ViewGroup.LayoutParams).let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Portrait restores the height used at construction.
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            videoView.layoutParams = it
        }
    }
}
