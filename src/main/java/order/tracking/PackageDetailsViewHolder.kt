/*
 * Binds one package of an order into a container row. The row has a header with the package's
 * position, then one child view per info item, each built by the matching binder. Dividers
 * separate the child views, and the container's children are rebuilt on every bind.
 */
package order.tracking

import android.view.LayoutInflater
import android.view.View

import app.databinding.OrderDetailsItemBinding
import app.packages.ui.PackageDetailsBinder
import app.packages.ui.PackageHeaderBinder
import app.packages.ui.PackageNumberBinder
import app.packages.ui.TrackingNumberBinder
import app.res.StringResources
import app.resources8.LayoutResources
import app.ui.extensions.getString
import order.summary.OrderInfoItem
import ui.expandable.LifecycleBindingViewHolder

internal class PackageDetailsViewHolder(
    binding: OrderDetailsItemBinding
): LifecycleBindingViewHolder<OrderDetailsItemBinding>(binding) {
    override fun bind(item: Any?) {
        super.bind(item)
        // Any other item type throws, so only package items may be routed to this holder.
        val packageDetails = when (item) {
            is OrderInfoItem.PackageItem -> item
            else -> error("Item must be OrderPackageDetailsUiModel")
        }
        // Clears any click listener left from an earlier bind, so the container itself is not
        // clickable.
        binding.root.setOnClickListener(null)
        // For example, packageIndex 2 and packagesCount 3 fill the string's two placeholders. The
        // images binder receives the index minus one.
        binding.itemText.text = context.getString(
            StringResources.package_index,
            packageDetails.packageIndex,
            packageDetails.packagesCount
        )
        // Children from an earlier bind are removed so that a recycled holder does not stack rows.
        binding.root.removeAllViews()
        val inflater = LayoutInflater.from(context)
        // Each row's view is appended to the root in infoItems order.
        packageDetails.infoItems.forEachIndexed { i, item ->
            binding.root.addView(
                when (item) {
                    is PackageItem.SoldBy -> PackageHeaderBinder
                        .createView(inflater, item)
                    is PackageItem.PackageNumber -> PackageNumberBinder
                        .createView(inflater, item, listener)
                    is PackageItem.ImagesAndStatus -> PackageDetailsBinder
                        .createView(inflater, item, packageDetails.packageIndex - 1, listener)
                    is PackageItem.TrackingNumber -> TrackingNumberBinder
                        .createView(inflater, item, listener)
                }
            )
            // Dividers go only between rows. With 3 info items, dividers follow items 0 and 1,
            // giving 5 children.
            if (i < packageDetails.infoItems.lastIndex) {
                binding.root.addView(inflateDivider(inflater))

            }
        }
        // Runs pending bindings now instead of on the next frame.
        binding.executePendingBindings()
    }

    private fun inflateDivider(inflater: LayoutInflater): View {
        // Inflated with the root's layout params but not attached, because the caller adds it in
        // order.
        return inflater.inflate(LayoutResources.divider, binding.root, false)
    }
}
