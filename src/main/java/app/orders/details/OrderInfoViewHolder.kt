/*
 * Renders an order-info list item as a vertical stack of row views, one per OrderDetailsItem, with
 * a divider between neighbouring rows. bind rebuilds the whole stack each time it is called.
 * createItemView then inflates the matching binding for each row and attaches click handlers. The
 * companion handlers turn taps into OrderDetailsAction values and send them to the optional
 * ActionListener, using the clicked view's id.
 */
package app.orders.details

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import listeners.ActionListener
import app.extensions.setOnClickHandler
import app.databinding.OrderDetailsItemBinding
import app.databinding.ReturnDetailsRowBinding
import app.databinding.OrderInfoItemBinding
import app.databinding.RowOrderInfoClickableBinding
import app.databinding.RowOrderInfoCopyableBinding
import app.databinding.RowOrderInfoRateBinding
import app.res.StringResources
import app.resources8.LayoutResources
import de.lanvivex.profile.fragment.history.details.OrderDetailsAction
import order.summary.OrderInfoItem
import ui.expandable.LifecycleBindingViewHolder

class OrderInfoViewHolder(
    binding: OrderDetailsItemBinding
) : LifecycleBindingViewHolder<OrderDetailsItemBinding>(binding) {

    /**
     * Inflates without a parent, so the caller must add the returned root itself. Because the when
     * is exhaustive over the sealed interface, each subtype maps to exactly one layout.
     */
    fun createItemView(item: OrderDetailsItem, layoutInflater: LayoutInflater, actionListener: ActionListener?): View {
        val binding: ViewDataBinding = when (item) {
            is OrderDetailsItem.TitleWithText -> {
                OrderInfoItemBinding.inflate(layoutInflater, null, false).apply {
                    setItem(item)
                    // For accessibility, title and value are joined with a space, so title "Order"
                    // and value "123" read as "Order 123".
                    root.contentDescription = item.title + " " + item.value
                    root.id = item.itemId
                    executePendingBindings()
                }
            }

            is OrderDetailsItem.TitleWithTextCopyable -> {
                RowOrderInfoCopyableBinding.inflate(layoutInflater, null, false).apply {
                    setItem(item)
                    root.contentDescription = item.title + " " + item.value
                    root.id = item.itemId
                    executePendingBindings()
                    ibCopy.setOnClickHandler { onCopyClick(actionListener, item, it) }
                }
            }

            is OrderDetailsItem.TitleWithTextClickable -> {
                RowOrderInfoClickableBinding.inflate(layoutInflater, null, false).apply {
                    bindOrderInfo(item)
                    root.contentDescription = item.title + " " + item.value
                    // The handler reads view.id at click time, so the itemId assigned a few lines
                    // later is what gets reported.
                    root.setOnClickHandler {
                        onClickableItemClick(actionListener, item, it)
                    }
                    root.id = item.itemId
                    executePendingBindings()
                }
            }

            is OrderDetailsItem.RateButton -> {
                RowOrderInfoRateBinding.inflate(layoutInflater, null, false).apply {
                    button.setOnClickHandler {
                        onRateClick(actionListener, item, it)
                    }
                }
            }

            is OrderDetailsItem.ReturnButton -> {
                ReturnDetailsRowBinding.inflate(layoutInflater, null, false).apply {
                    setItem(item.text)
                    button.setOnClickHandler { onReturnClick(actionListener, item, it) }
                    executePendingBindings()
                }
            }
        }
        return binding.root
    }

    /**
     * Accepts only OrderInfoItem.InfoListItem; any other item, including null, throws
     * IllegalStateException.
     */
    override fun bind(item: Any?) {
        super.bind(item)
        (item as? OrderInfoItem.InfoListItem)?.let { infoListItem ->
            val infoItems = infoListItem.infoItems
            val infoBinding = binding
            val layoutInflater = LayoutInflater.from(binding.root.context)
            // Clears any click listener left on the container, since only the individual rows
            // react to taps.
            infoBinding.root.setOnClickListener(null)
            infoBinding.itemText.setText(StringResources.order_info)
            // The holder can be bound again, so old rows are removed first; otherwise each bind
            // would append another full set.
            infoBinding.root.removeAllViews()
            infoItems.forEachIndexed { index, infoItem ->
                createItemView(infoItem, layoutInflater, listener).also {
                    infoBinding.root.addView(it)
                }

                // Dividers go only between rows. For three items, indices 0 and 1 add one each,
                // which leaves five child views.
                if (index < infoItems.lastIndex) {
                    layoutInflater.inflate(
                        LayoutResources.divider,
                        infoBinding.root,
                        false
                    ).also {
                        infoBinding.root.addView(it)
                    }
                }
            }
            // Forces the container binding to apply its pending changes now instead of on the next
            // frame.
            infoBinding.executePendingBindings()
        } ?: throw IllegalStateException("Item must be OrderDetailsInfoUiModel")
    }

    companion object {

        private fun onCopyClick(actionListener: ActionListener?, item: OrderDetailsItem, view: View) {
            // Each handler's cast holds because createItemView wires it only from the branch for
            // that same subtype.
            actionListener?.onAction(view.id, OrderDetailsAction.CopyOrderNumber((item as OrderDetailsItem.TitleWithTextCopyable).value))
        }

        private fun onClickableItemClick(actionListener: ActionListener?, item: OrderDetailsItem, view: View) {
            actionListener?.onAction(
                view.id,
                OrderDetailsAction.Navigation.Destination(
                    (item as OrderDetailsItem.TitleWithTextClickable).clickDestination,
                    item.arguments
                )
            )
        }

        private fun onRateClick(actionListener: ActionListener?, item: OrderDetailsItem, view: View) {
            actionListener?.onAction(
                view.id,
                OrderDetailsAction.Navigation.RateOrder((item as OrderDetailsItem.RateButton).orderId)
            )
        }

        /**
         * Only the first link's url is sent, and first() throws if the text has no links.
         */
        private fun onReturnClick(actionListener: ActionListener?, item: OrderDetailsItem, view: View) {
            actionListener?.onAction(
                view.id,
                OrderDetailsAction.Return((item as OrderDetailsItem.ReturnButton).text.links.first().url)
            )
        }
    }
}
