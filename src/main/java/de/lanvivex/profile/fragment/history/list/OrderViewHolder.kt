package de.lanvivex.profile.fragment.history.list

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderPackageRowBinding
import app.databinding.RowOrderListBinding
import app.extensions.setOnClickHandler
import app.order.articles.OrderArticleAdapter
import app.pager.EdgeSpacingDecoration
import profile.R
import design.R as DesignR
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageStatusUI
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageUI
import de.lanvivex.domain.profile.history.data.marketplace.OrderUI
import ui.expandable.LifecycleBindingViewHolder
import listeners.ActionListener

class OrderViewHolder(
    binding: RowOrderListBinding,
    private val viewPool: RecyclerView.RecycledViewPool
) : LifecycleBindingViewHolder<RowOrderListBinding>(binding) {

    private val textBuilder = StringBuilder()

    override fun bind(item: Any?) {
        super.bind(item)

        // Binding fails fast if the item is not an OrderUI or if no listener is set.
        val order: OrderUI = item as? OrderUI
            ?: throw IllegalStateException("Item must be OrderUINew")
        val actionListener: ActionListener = listener
            ?: throw IllegalArgumentException("ActionListener must not be null")

        binding.bindOrder(order)
        binding.executePendingBindings()

        binding.container.setOnClickHandler { view ->
            OrderViewHolder.onOrderNumberClick(
                actionListener = actionListener,
                order = order,
                view = view
            )
        }

        binding.priceLayout.removeAllViews()
        // Package views are rebuilt on every bind because the holder is recycled. The clear above
        // keeps views from a previous order from piling up.
        val inflater = LayoutInflater.from(context)
        // With three packages, priceLayout ends up with five children: package, divider, package,
        // divider, package.
        for ((index, packageView) in order.packages
            .map { packageViewUI ->
                createPackageView(
                    inflater,
                    packageViewUI,
                    actionListener
                )
            }
            .withIndex()) {

            binding.priceLayout.addView(packageView)

            // Only the row at adapter position 0 gets package ids. The ids are fixed per package
            // index, so giving them to every row would repeat the same id across rows.
            if (bindingAdapterPosition == 0) {
                assignPackageId(index, packageView)
            }

            // Dividers go only between packages, not after the last one
            if (index < order.packages.lastIndex) {
                binding.priceLayout.addView(inflateDivider(inflater))
            }
        }

        binding.button.setOnClickHandler { view ->
            onBankDetailsClick(
                actionListener = actionListener,
                order = order,
                view = view
            )
        }
    }

    /**
     * Inflates a view containing a [RecyclerView] representing an [OrderPackageUI].
     *
     * @param inflater used for inflating
     * @param orderPackage a [OrderPackageUI] to present
     * @param actionListener an [ActionListener] to react on user interaction
     * @return inflated view containing the package's representation
     */
    fun createPackageView(
        inflater: LayoutInflater,
        orderPackage: OrderPackageUI,
        actionListener: ActionListener
    ): View {
        // The view is not attached here. bind adds it itself so that dividers can sit between
        // packages. The parent is passed only to resolve layout params.
        val packageBinding = OrderPackageRowBinding.inflate(
            inflater,
            binding.priceLayout,
            false
        )
            .also { packageBindingView ->
                packageBindingView.setOrderPackage(orderPackage)
                // Present only the current status
                val latestStatus = orderPackage.statuses
                    .firstOrNull { it.isCurrent }
                    ?: OrderPackageStatusUI.EMPTY
                packageBindingView.includedView.setStatus(latestStatus)
                packageBindingView.includedView.root.isVisible =
                    latestStatus != OrderPackageStatusUI.EMPTY
            }

        // The track button is shown only when a tracking URL exists, and its click handler is set
        // only in that case.
        packageBinding.button.isVisible = orderPackage.delivery?.trackingUrl != null
        orderPackage.delivery?.trackingUrl?.let { trackingUrl ->
            packageBinding.button.setOnClickHandler { view ->
                onTrackPackageClick(
                    actionListener = actionListener,
                    trackingUrl = trackingUrl,
                    view = view
                )
            }
        }

        packageBinding.packagesList
            .apply {
                adapter = OrderArticleAdapter(orderPackage.articles)
                // This keeps at most one decoration on the list, so spacing is not doubled if a
                // decoration is already there.
                if (itemDecorationCount > 0) removeItemDecorationAt(0)
                addItemDecoration(
                    EdgeSpacingDecoration(
                        context.resources.getDimensionPixelSize(DesignR.dimen.size_12)
                    )
                )
                // The pool passed in is shared by every package list, so article item views can be
                // reused across packages and rows.
                setRecycledViewPool(viewPool)
            }

        // Pending bindings are applied now, before the view is returned and added to the layout.
        packageBinding.executePendingBindings()

        return packageBinding.root
    }

    /**
     * Inflates a divider [View] that separates order packages inside
     * [RowOrderListBinding.priceLayout]. The view is not attached to the parent.
     *
     * @param inflater an instance of [LayoutInflater] used to inflate the view
     * @return view representing the divider
     */
    private fun inflateDivider(
        inflater: LayoutInflater
    ): View {
        return inflater.inflate(
            R.layout.layout_orders_list_package_divider,
            binding.priceLayout,
            false
        )
    }

    /**
     * Assigns a dedicated unique identifier for a [View] that is a package view of an order
     * located at position marked with an index @param[packageIndex].
     * Only the first three packages get an identifier; any other gets [View.NO_ID].
     *
     * @param packageIndex index of a package in an order, starting from 0
     * @param view view to which the identifier of a package is assigned
     */
    fun assignPackageId(
        packageIndex: Int,
        view: View
    ) {
        val packageViewId = when (packageIndex) {
            0 -> R.id.ordersHistory_order0_package0
            1 -> R.id.ordersHistory_order0_package1
            2 -> R.id.ordersHistory_order0_package2
            else -> View.NO_ID
        }

        view.id = packageViewId
    }

    /**
     * The handlers take the listener and order captured in bind, so a click reports the order
     * bound at that time.
     */
    private companion object {

        private fun onOrderNumberClick(
            actionListener: ActionListener,
            order: OrderUI,
            view: View
        ) {
            actionListener.onAction(
                view.id,
                OrdersHistoryEvent.Action.CopyOrderNumber(
                    orderNumber = order.orderNumber.value as String
                )
            )
        }

        /**
         * Callback function that is invoked when the user taps on a bank details item.
         *
         * Invokes [ActionListener.onAction] with [OrdersHistoryEvent.Action.CopyBankDetails] action,
         * passing an empty string when the order has no bank details.
         */
        private fun onBankDetailsClick(
            actionListener: ActionListener,
            order: OrderUI,
            view: View
        ) {
            val bankDetails = order.bankDetails?.value
                ?: ""
            actionListener.onAction(
                view.id,
                OrdersHistoryEvent.Action.CopyBankDetails(bankDetails)
            )
        }

        private fun onTrackPackageClick(
            actionListener: ActionListener,
            trackingUrl: String,
            view: View
        ) {
            actionListener.onAction(
                view.id,
                OrdersHistoryEvent.Action.TrackPackage(trackingUrl)
            )
        }
    }
}
