// Stand-in for Skeleton-Bones (not served): the bones' settings, kept as given (the color is the app's own copy of
// the library's MutableColor, app.ui.drawing.MutableColor, which this module cannot name).
package com.eudycontreras.boneslibrary.framework.bones

class BoneBuilder {
    var color: Any? = null
    var enabled = true
    var width: Float? = null
    var height: Float? = null

    fun setColor(color: Any) = apply { this.color = color }

    fun setEnabled(enabled: Boolean = true) = apply { this.enabled = enabled }

    fun setWidth(width: Float? = null) = apply { this.width = width }

    fun setHeight(height: Float? = null) = apply { this.height = height }
}
