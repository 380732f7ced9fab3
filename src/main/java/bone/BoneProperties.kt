/*
 * Holds the mutable display and animation settings of one bone, each field readable across
 * threads. Callers change it directly or through the builder, which edits this same instance
 * rather than a copy. clone produces an independent instance for reuse, while reset clears only
 * the two interaction flags. The callback is the only hook, fired through invokeCallback when the
 * builder's withEnabled runs.
 */
package bone

import android.graphics.drawable.Drawable
import animation.BoneAnimator
import app.ui.drawing.CornerRadii
import app.ui.drawing.MutableColor
import app.ui.drawing.Offset2
import app.ui.drawing.Shape2
import util.Dimens
import util.DrawableUtils

class BoneProperties {

    @Volatile var callback : ((Boolean) -> Unit)? = null

    @Volatile var drawable: Drawable? = null
    @Volatile var active: Boolean = false
    @Volatile var focused: Boolean = false
    @Volatile var offset: Offset2? = null
    @Volatile var transition: LayoutTransitionData? = null
    @Volatile var animator: BoneAnimator? = null
    @Volatile var clipped = false
    @Volatile var wrapped = false
    @Volatile var size: CornerRadii? = null
    @Volatile var flag: Boolean? = null

    @Volatile var ready = false
    @Volatile var width: Float? = null
    @Volatile var height: Float? = null
    @Volatile var rotation: Float? = null
    @Volatile var scale: Float? = null
    @Volatile var duration: Long = 2000L
    /**
     * Both paddings and cornerRadius are converted through Dimens.dp once, when each instance is
     * constructed.
     */
    @Volatile var paddingStart: Float = Dimens.dp(10f)
    @Volatile var paddingEnd: Float = Dimens.dp(10f)

    @Volatile var alpha: Float = 1f
    @Volatile var elevation: Float = 0f
    @Volatile var radius: Float = 0f
    @Volatile var margin: MutableColor? = null
    @Volatile var padding: MutableColor? = null

    @Volatile var shape: Shape2? = null
    @Volatile var visible: Boolean = true
    @Volatile var cornerRadius: Float = Dimens.dp(10.0f)

    /**
     * The builder wraps this instance itself, so its changes show up here immediately.
     */
    fun builder(): BoneBuilder = BoneBuilder(this)

    // Copies everything except the callback and the focused state
    fun clone(): BoneProperties = BoneProperties().also {
        it.width = this.width
        it.rotation = this.rotation
        it.height = this.height
        it.scale = this.scale
        it.paddingStart = this.paddingStart
        it.paddingEnd = this.paddingEnd
        it.elevation = this.elevation
        it.radius = this.radius
        it.shape = this.shape
        it.active = this.active
        it.visible = this.visible
        it.cornerRadius = this.cornerRadius
        it.flag = this.flag
        it.alpha = this.alpha
        it.ready = this.ready
        it.clipped = this.clipped
        it.wrapped = this.wrapped
        it.duration = this.duration
        // Object-typed fields go through copy(), DrawableUtils.copy or clone() instead of being
        // assigned directly as shape is above; a null source stays null.
        it.offset = this.offset?.copy()
        it.transition = this.transition?.copy()
        it.size = this.size?.copy()
        it.margin = this.margin?.copy()
        it.padding = this.padding?.copy()
        it.drawable = this.drawable?.let { drawable -> DrawableUtils.copy(drawable) }
        it.animator = this.animator?.clone()
    }

    /**
     * Does nothing when no callback is set.
     */
    fun invokeCallback(value: Boolean) {
        callback?.invoke(value)
    }

    /**
     * Clears only active and focused; every other field and the callback keep their values.
     */
    fun reset() {
        active = false
        focused = false
    }

    companion object {
        @JvmField
        val TAG_HASH = BoneProperties::class.java.simpleName.hashCode()
    }

    /**
     * As a data class, this gets a generated copy() that clone uses to make a separate instance.
     */
    data class LayoutTransitionData(
        val nullTransition: Boolean,
        val changingDuration: Long,
        val isChangingEnabled: Boolean,
        val isDisappearingEnabled: Boolean
    )
}
