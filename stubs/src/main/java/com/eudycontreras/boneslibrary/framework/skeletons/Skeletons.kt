// Stand-in for Skeleton-Bones (not served): the loading skeleton laid over a view group. It draws nothing; dispose()
// gives the view back the foreground it had.
package com.eudycontreras.boneslibrary.framework.skeletons

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import skeleton.SkeletonModel

class SkeletonProperties

class SkeletonDrawable(val model: SkeletonModel) : Drawable() {
    var owner: ViewGroup? = null
    var shimmerEnabled = true
    var previousForeground: Drawable? = null
    var previousBackground: Drawable? = null

    fun dispose() {
        owner?.foreground = previousForeground
    }

    override fun draw(canvas: Canvas) {}

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSPARENT
}
