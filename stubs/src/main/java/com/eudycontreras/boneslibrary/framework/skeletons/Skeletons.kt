// Stand-in for Skeleton-Bones (not served): the loading skeleton laid over a view group, its properties and their
// builder. It draws nothing; the builders keep what they are given; dispose() gives the view back the foreground it had.
package com.eudycontreras.boneslibrary.framework.skeletons

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.eudycontreras.boneslibrary.framework.bones.BoneBuilder
import com.eudycontreras.boneslibrary.framework.shimmer.ShimmerRayBuilder
import skeleton.SkeletonModel

class SkeletonProperties {
    var enabled = false
    var useStateTransition = true
    val ignoredViews = mutableListOf<View>()
    val shimmerRayBuilder = ShimmerRayBuilder()
    val boneBuilder = BoneBuilder()
    /** The bone settings of single views, by the view's id. */
    val viewBoneBuilders = mutableMapOf<Int, BoneBuilder>()

    companion object {
        /** The view tag key under which a view group keeps its skeleton's saved properties. */
        const val TAG = 0x7e0b0001
    }
}

class SkeletonBuilder(val properties: SkeletonProperties) {
    fun setEnabled(enabled: Boolean = true) = apply { properties.enabled = enabled }

    fun setUseStateTransition(useTransition: Boolean = true) = apply { properties.useStateTransition = useTransition }

    fun withIgnoredBones(vararg views: View) = apply { properties.ignoredViews.addAll(views) }

    fun withShimmerBuilder(builder: ShimmerRayBuilder.() -> Unit) = apply { properties.shimmerRayBuilder.builder() }

    fun withBoneBuilder(builder: BoneBuilder.() -> Unit) = apply { properties.boneBuilder.builder() }

    fun withBoneBuilder(ownerId: Int, builder: BoneBuilder.() -> Unit) =
        apply { properties.viewBoneBuilders.getOrPut(ownerId) { BoneBuilder() }.builder() }
}

class SkeletonDrawable(val model: SkeletonModel) : Drawable() {
    var owner: ViewGroup? = null
    var shimmerEnabled = true
    var previousForeground: Drawable? = null
    var previousBackground: Drawable? = null

    fun build() = SkeletonBuilder(model.properties)

    fun dispose() {
        owner?.foreground = previousForeground
    }

    override fun draw(canvas: Canvas) {}

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSPARENT

    companion object {
        /** The skeleton of [viewGroup], laid over it as its foreground (the one it has already, if any). */
        @JvmStatic
        fun create(viewGroup: ViewGroup, enabled: Boolean = true, properties: SkeletonProperties = SkeletonProperties()): SkeletonDrawable {
            (viewGroup.foreground as? SkeletonDrawable)?.let { return it }
            val drawable = SkeletonDrawable(SkeletonModel(properties))
            drawable.owner = viewGroup
            drawable.shimmerEnabled = enabled
            drawable.previousForeground = viewGroup.foreground
            drawable.previousBackground = viewGroup.background
            viewGroup.foreground = drawable
            return drawable
        }
    }
}
