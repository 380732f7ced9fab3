/*
 * Installs a SkeletonDrawable as a ViewGroup's foreground, storing the view's prior background and
 * foreground on it, and reads that drawable back. applySkeleton returns an already installed
 * drawable, so repeated calls neither stack skeletons nor overwrite the saved drawables.
 */
package app.skeleton2

import android.view.ViewGroup
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonDrawable
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonProperties
import skeleton.SkeletonModel
import java.lang.ref.WeakReference

fun ViewGroup.applySkeleton(shimmer: Boolean?, properties: SkeletonProperties): SkeletonDrawable {
    if (foreground is SkeletonDrawable)
        return (foreground as SkeletonDrawable)

    // Captured before foreground is replaced, so the skeleton keeps the original drawables.
    val previousBackground = background
    val previousForeground = foreground

    // The tag holds the properties either directly or through a weak reference
    val tag = this.getTag(SkeletonProperties.TAG)
    val tagProperties = when (tag) {
        is WeakReference<*> -> tag.get()
        is SkeletonProperties -> tag
        else -> null
    } as SkeletonProperties?

    foreground = SkeletonDrawable(SkeletonModel(tagProperties ?: properties))
    val skeleton = foreground as SkeletonDrawable
    skeleton.owner = this
    // A null shimmer flag turns shimmer on.
    skeleton.shimmerEnabled = shimmer ?: true
    skeleton.previousForeground = previousForeground
    skeleton.previousBackground = previousBackground
    return foreground as SkeletonDrawable
}

fun ViewGroup.getSkeletonDrawable(): SkeletonDrawable? {
    return this.foreground as? SkeletonDrawable
}
