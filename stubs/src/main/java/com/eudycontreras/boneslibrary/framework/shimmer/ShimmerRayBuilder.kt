// Stand-in for Skeleton-Bones (not served): the shimmer rays' settings, kept as given (the app passes its own copy
// of the library's MutableColor, app.ui.drawing.MutableColor, which this module cannot name).
package com.eudycontreras.boneslibrary.framework.shimmer

class ShimmerRayBuilder {
    var color: Any? = null
    var count = 0
    var width = 0f
    var alpha = 1f
    var thicknessRatio = 0.3f

    fun setColor(color: Any) = apply { this.color = color }

    fun setCount(count: Int) = apply { this.count = count }

    fun setWidth(width: Float) = apply { this.width = width }

    fun setAlpha(alpha: Float) = apply { this.alpha = alpha }

    fun setThicknessRatio(thicknessRatio: Float = 0.3f) = apply { this.thicknessRatio = thicknessRatio }
}
