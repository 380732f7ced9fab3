/*
 * Builds the view for one package's images and status history from a PackageItem.ImagesAndStatus
 * model. createView inflates the binding without a parent and binds the model. It then wires the
 * go-to-items button to onGoToItemsClick and sets up two RecyclerViews, the article list and the
 * status list, each with an adapter over the model's list, one item decoration and an
 * accessibility delegate. Clicks go to the optional ActionListener as OrderDetailsAction values
 * together with the clicked view's id, so a null listener makes them do nothing.
 */
package app.packages.ui

import accessibility.ListAccessibilityDelegate
import listeners.ActionListener
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.callback.ListLayoutHelper
import app.databinding.OrderPackageImagesBinding
import app.divider.SeparatorItemDecoration
import app.extensions.setOnClickHandler
import app.order.articles.OrderArticleAdapter
import app.pager.EdgeSpacingDecoration
import app.res.IdResources
import app.resources6.ColorResources
import app.resources6.DimenResources
import dimension.DimensionConverter
import androidx.recyclerview.widget.LinearLayoutManager
import de.lanvivex.profile.fragment.history.details.OrderDetailsAction
import order.tracking.PackageItem
import profile.orderstatus.OrderPackageStatusAdapter

object PackageDetailsBinder {

    /**
     * Sends an ItemsList navigation action with the package's logistic id and tracking number,
     * passing the clicked view's id so the listener can tell which control fired.
     */
    @JvmStatic
    private fun onGoToItemsClick(
        listener: ActionListener?,
        model: PackageItem.ImagesAndStatus,
        view: View
    ) {
        listener?.onAction(
            view.id,
            OrderDetailsAction.Navigation.ItemsList(
                model.packageLogisticId,
                model.trackingNumber
            )
        )
    }

    /**
     * index is the package's position in the order and only picks the view ids given to the two
     * lists.
     */
    fun createView(
        inflater: LayoutInflater,
        model: PackageItem.ImagesAndStatus,
        index: Int,
        listener: ActionListener?
    ): View {
        val binding = OrderPackageImagesBinding.inflate(inflater, null, false)
        binding.setItem(model)
        binding.goToItemsButton.setOnClickHandler {
            onGoToItemsClick(listener, model, it)
        }

        binding.articlesList.apply {
            setAccessibilityDelegateCompat(ListAccessibilityDelegate(this))
            // Only indexes 0, 1 and 2 get distinct ids; index 3 or higher falls through to else
            // and keeps the inflated id, so those packages share one id.
            id = when (index) {
                0 -> IdResources.ordersDetails_package_0_images
                1 -> IdResources.ordersDetails_package_1_images
                2 -> IdResources.ordersDetails_package_2_images
                else -> this.id
            }
            adapter = OrderArticleAdapter(model.articles)
            // Drops a decoration already at slot 0 before adding the spacing one, so the list
            // holds a single decoration instead of stacking; with none present the removal is
            // skipped.
            if (itemDecorationCount > 0) removeItemDecorationAt(0)
            addItemDecoration(
                EdgeSpacingDecoration(
                    DimensionConverter.toPixels(
                        DimenResources.size_12,
                        binding.root.context
                    )
                )
            )
        }
        // The scroll below relies on indexOfFirst giving -1 when no status is current, which
        // coerceAtLeast(0) turns into 0; statuses [done, current, pending] scroll to 1. The as?
        // cast gives null for any other layout manager, and then the scroll is skipped.
        binding.packageStatusList.apply {
            setAccessibilityDelegateCompat(ListAccessibilityDelegate(this))
            id = when (index) {
                0 -> IdResources.ordersDetails_package_0_statuses
                1 -> IdResources.ordersDetails_package_1_statuses
                2 -> IdResources.ordersDetails_package_2_statuses
                else -> this.id
            }
            adapter = OrderPackageStatusAdapter(model.statuses)
            if (itemDecorationCount > 0) removeItemDecorationAt(0)
            // The separator uses the cascading-white color, and its three sizes are dp resources
            // turned into pixels with this list's context.
            addItemDecoration(
                SeparatorItemDecoration(
                    context.getColor(ColorResources.design_color_cascading_white),
                    DimensionConverter.toPixels(DimenResources.size_2, context),
                    DimensionConverter.toPixels(DimenResources.size_24, context),
                    DimensionConverter.toPixels(DimenResources.size_8, context)
                )
            )
            // Show the current status first, or the first one if none is current
            (layoutManager as? LinearLayoutManager)?.scrollToPosition(
                model.statuses.indexOfFirst { it.isCurrent }.coerceAtLeast(0)
            )
            // Align status items to the start edge
            ListLayoutHelper(Gravity.START).attachTo(this)
        }

        // Runs pending data-binding work now instead of on the next frame, so the returned view
        // already shows the model.
        binding.executePendingBindings()
        return binding.root
    }
}
