/*
 * Changes a wrapped BoneProperties in place, so each call returns the same builder over shared
 * state.
 */
package bone

import app.ui.drawing.MutableColor

data class BoneBuilder(val boneProperties: BoneProperties) {

    fun withMargin(margin: MutableColor): BoneBuilder = apply {
        boneProperties.margin = margin
    }

    /**
     * Stores nothing; it only hands the flag to the properties' callback, if one is set.
     */
    fun withEnabled(enabled: Boolean): BoneBuilder {
        boneProperties.invokeCallback(enabled)
        return this
    }
}
