/*
 * Draws shimmering skeleton placeholders over each given container with the Bones library's
 * SkeletonDrawable. Colors and sizes come from SkeletonStyleProvider. stopSkeleton disposes
 * whatever drawables startSkeleton, or its alias show, attached.
 */
package app.skeleton

import android.view.View
import android.view.ViewGroup
import app.resources6.ColorResources
import app.resources6.DimenResources
import app.skeleton2.getSkeletonDrawable
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonDrawable

class SkeletonLoader(vararg val containers:ViewGroup) :
    SkeletonStyleProvider {
    fun startSkeleton(vararg views:View) {
        for (container in containers) {
            // Every container gets its own drawable, and the same ignored views are excluded from
            // bones in each one.
            SkeletonDrawable.create(container, true)
                .build().setUseStateTransition(true).setEnabled(true)
                .withIgnoredBones(*views)
                .withShimmerBuilder {
                    setColor(getSkeletonColor(container.context, ColorResources.new_system_white))
                    // A single shimmer band, sized by the size_48 dimension, drawn at 30% alpha
                    // over the bones.
                    setCount(1)
                    setWidth(getDimensionPx(container.context, DimenResources.size_48))
                    setAlpha(0.3f)
                }
                .withBoneBuilder {
                    setColor(getSkeletonColor(container.context, ColorResources.new_grey_divider))
                    setEnabled(true)
                }
        }
    }

    fun show(vararg ignored: View) {
        startSkeleton(*ignored)
    }

    fun stopSkeleton() {
        for (container in containers) {
            // Containers with no skeleton drawable attached are skipped.
            container.getSkeletonDrawable()?.dispose()
        }
    }

    companion object
}
