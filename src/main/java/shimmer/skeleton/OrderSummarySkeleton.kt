/*
 * Shows and hides shimmering skeleton placeholders over an order summary screen. One skeleton
 * covers the whole ViewGroup. The other covers the RecyclerView, which is first given a sample
 * item so the skeleton has a row to cover. Both drawables are set up through builder callbacks
 * that take colors and sizes from ShimmerResources. hideSkeletons disposes whatever skeleton
 * drawables the two views hold, so it can follow showSkeletons or either show method.
 */
package shimmer.skeleton

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources10.ViewIds
import app.resources6.ColorResources
import app.resources6.DimenResources
import app.skeleton2.getSkeletonDrawable
import com.eudycontreras.boneslibrary.framework.bones.BoneBuilder
import com.eudycontreras.boneslibrary.framework.shimmer.ShimmerRayBuilder
import com.eudycontreras.boneslibrary.framework.skeletons.SkeletonDrawable
import app.checkout.adapters.OrderSummaryAdapter
import de.lanvivex.checkout.adapter.model.ExpectedDateOrderSummaryItemUI

class OrderSummarySkeleton(private val viewGroup: ViewGroup, private val rv: RecyclerView) :
    ShimmerResources {
    /**
     * Views passed in get no bones. The view with ViewIds.tvEstimateDeliveryDesc gets its own bone
     * builder that only enables its bone.
     */
    fun showViewGroupSkeleton(vararg ignoreViews: View) {
        SkeletonDrawable.create(viewGroup, true)
            .build()
            .setUseStateTransition(true)
            .setEnabled(true)
            .withIgnoredBones(*ignoreViews)
            .withShimmerBuilder { configureShimmer(this) }
            .withBoneBuilder { configureBones(this) }
            .withBoneBuilder(ViewIds.tvEstimateDeliveryDesc) { configureDefaultBone(this) }
    }

    fun showRecyclerSkeleton() {
        // The adapter gets one sample row before the skeleton is built, so the recycler has
        // content to lay bones over.
        orderSummaryAdapter.updateItems(createSampleItems())

        SkeletonDrawable.create(rv, true)
            .build()
            .setUseStateTransition(true)
            .setEnabled(true)
            .withShimmerBuilder { configureRecyclerShimmer(this) }
            .withBoneBuilder { configureRecyclerBones(this) }
    }

    fun showSkeletons(vararg ignored: View) {
        showViewGroupSkeleton(*ignored)
        showRecyclerSkeleton()
    }

    /**
     * Requires rv's adapter to be an OrderSummaryAdapter, or this access throws
     * ClassCastException.
     */
    private val orderSummaryAdapter: OrderSummaryAdapter
        get() = rv.adapter as OrderSummaryAdapter

    private fun createSampleItems(): List<ExpectedDateOrderSummaryItemUI> {
        return arrayListOf(
            ExpectedDateOrderSummaryItemUI(
                "",
                "Hello this is test message"
            ),
        )
    }

    fun hideSkeletons() {
        viewGroup.getSkeletonDrawable()?.dispose()
        rv.getSkeletonDrawable()?.dispose()
    }

    @Suppress("Detekt.MagicNumber")
    private fun configureShimmer(shimmerBuilder: ShimmerRayBuilder) {
        // getFont returns a color wrapper, not a font. The result is one white ray at 0.3 alpha,
        // as wide as DimenResources.size_48.
        shimmerBuilder.setColor(getFont(viewGroup.context, ColorResources.new_system_white))
        shimmerBuilder.setCount(1)
        shimmerBuilder.setWidth(getDimension(viewGroup.context, DimenResources.size_48))
        shimmerBuilder.setAlpha(0.3f)
    }

    private fun configureBones(boneBuilder: BoneBuilder) {
        boneBuilder.setColor(getFont(viewGroup.context, ColorResources.new_grey_divider))
        boneBuilder.setEnabled(true)
    }

    private fun configureDefaultBone(boneBuilder: BoneBuilder) {
        boneBuilder.setEnabled(true)
    }

    private fun configureRecyclerShimmer(shimmerBuilder: ShimmerRayBuilder) {
        shimmerBuilder.setColor(getFont(rv.context, ColorResources.new_system_white))
        shimmerBuilder.setCount(1)
        // The ray thickness ratio at its default
        shimmerBuilder.setThicknessRatio()
    }

    private fun configureRecyclerBones(boneBuilder: BoneBuilder) {
        boneBuilder.setHeight(getDimension(rv.context, DimenResources.size_56))
        // The bone width is the recycler's current width, so it is zero if the recycler has not
        // been laid out yet.
        boneBuilder.setWidth(rv.width.toFloat())
        boneBuilder.setColor(getFont(rv.context, ColorResources.new_grey_divider))
        boneBuilder.setEnabled(true)
    }

    companion object
}
