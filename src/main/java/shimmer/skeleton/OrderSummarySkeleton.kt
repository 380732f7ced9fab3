package shimmer.skeleton

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources10.ViewIds
import app.resources6.ColorResources
import app.resources6.DimenResources
import bone.a_2
import dd.b_2
import app.checkout.adapters.OrderSummaryAdapter
import de.lanvivex.checkout.adapter.model.ExpectedDateOrderSummaryItemUI

/**
 * Skeleton overlays for a view group and for the order summary RecyclerView.
 */
class OrderSummarySkeleton(private val viewGroup: ViewGroup, private val rv: RecyclerView) :
    ShimmerResources {
    fun showViewGroupSkeleton(vararg ignoreViews: View) {
        // Skeleton creation through the default-argument overload
        com.eudycontreras.boneslibrary.framework.skeletons.b_2.a_2.b(
            com.eudycontreras.boneslibrary.framework.skeletons.b_2.g, viewGroup, true, null, 4, null
        )
            .h()
            .k(true)
            .i(true)
            .q(*ignoreViews)
            .s { configureShimmer(it) }
            .n { configureBones(it) }
            .m(ViewIds.tvEstimateDeliveryDesc) { configureDefaultBone(it) }
    }

    fun showRecyclerSkeleton() {
        // Adds one sample row so the RecyclerView skeleton has content to cover. hideSkeletons
        // does not remove this row.
        orderSummaryAdapter.updateItems(createSampleItems())

        com.eudycontreras.boneslibrary.framework.skeletons.b_2.a_2.b(
            com.eudycontreras.boneslibrary.framework.skeletons.b_2.g, rv, true, null, 4, null
        )
            .h()
            .k(true)
            .i(true)
            .s { configureRecyclerShimmer(it) }
            .n { configureRecyclerBones(it) }
    }

    fun showSkeletons(vararg ignored: View) {
        // The view group skeleton is shown first, then the RecyclerView skeleton.
        showViewGroupSkeleton(*ignored)
        showRecyclerSkeleton()
    }

    /**
     * Throws if rv has no adapter or an adapter of another type.
     */
    private val orderSummaryAdapter: OrderSummaryAdapter
        get() = rv.adapter as OrderSummaryAdapter

    /**
     * Placeholder content only. The text is not meant to be read by users.
     */
    private fun createSampleItems(): List<ExpectedDateOrderSummaryItemUI> {
        return arrayListOf(
            ExpectedDateOrderSummaryItemUI(
                "",
                "Hello this is test message"
            ),
        )
    }

    fun hideSkeletons() {
        yc.a_2.b(viewGroup)?.i()
        yc.a_2.b(rv)?.i()
    }

    /**
     * Covers the literals 1 and 0.3f below.
     */
    @Suppress("Detekt.MagicNumber")
    private fun configureShimmer(shimmerBuilder: b_2) {
        shimmerBuilder.a(getFont(viewGroup.context, ColorResources.new_system_white))
        shimmerBuilder.b(1)
        shimmerBuilder.c(getDimension(viewGroup.context, DimenResources.size_48))
        shimmerBuilder.e(0.3f)
    }

    private fun configureBones(boneBuilder: a_2) {
        boneBuilder.b(getFont(viewGroup.context, ColorResources.new_grey_divider))
        boneBuilder.c(true)
    }

    private fun configureDefaultBone(boneBuilder: a_2) {
        boneBuilder.c(true)
    }

    private fun configureRecyclerShimmer(shimmerBuilder: b_2) {
        shimmerBuilder.a(getFont(rv.context, ColorResources.new_system_white))
        shimmerBuilder.b(1)
        // Builder call through its default-argument overload
        b_2.d(shimmerBuilder, 0.0f, 1, null)
    }

    private fun configureRecyclerBones(boneBuilder: a_2) {
        boneBuilder.a().G(getDimension(rv.context, DimenResources.size_56))
        // The width is taken when this runs. Before layout, rv.width is 0.
        boneBuilder.a().K(rv.width.toFloat())
        boneBuilder.b(getFont(rv.context, ColorResources.new_grey_divider))
        boneBuilder.c(true)
    }

    companion object
}
