// Stand-in for Skeleton-Bones (not served): the bones' settings, kept as given (the color is the app's own copy of
// the library's MutableColor, app.ui.drawing.MutableColor, which this module cannot name).
package com.eudycontreras.boneslibrary.framework.bones

class BoneBuilder {
    var color: Any? = null
    var enabled = true

    fun setColor(color: Any) = apply { this.color = color }

    fun setEnabled(enabled: Boolean = true) = apply { this.enabled = enabled }
}
