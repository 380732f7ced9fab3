/*
 * Binds the delivery-method section of a checkout summary: radio buttons for pickup and home
 * delivery, each with an optional price, and a spinner of pickup stores. The radio group and
 * spinner are first synced to the model, and listeners are attached afterwards. Those listeners
 * compare the user's choice with the model bound at that time and report only real changes to
 * onAction, as CheckoutChange.MethodChanged or PickupStoreChanged. clearListener detaches the
 * adapter and these listeners before the base cleanup runs.
 */
package app.checkout.ui

import android.view.View
import android.widget.AdapterView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.binding3.CheckoutDeliveryMethodsBinding
import app.checkout.adapters.PickupStoreAdapter
import app.checkout.ui2.setCheckedChangeAction
import app.checkout5.CheckoutChange
import app.extensions.setOnClickAction
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import de.lanvivex.checkout.ui.iumodel.SummaryDeliveryMethodsUIModel
import banner.IllegalBannerTypeException
import ui.expandable.ItemViewHolder

class SummaryDeliveryMethodsViewHolder(
    binding: CheckoutDeliveryMethodsBinding,
    private val onAction: (CheckoutChange) -> Unit
) : ItemViewHolder(binding) {

    /**
     * Removes the spinner adapter and every listener that bind sets, so a recycled holder stops
     * reporting changes for an old model.
     */
    override fun clearListener() {
        (binding as CheckoutDeliveryMethodsBinding).run {
            spPickupStore.adapter = null
            spPickupStore.onItemSelectedListener = null
            rgDeliveryMethod.setOnCheckedChangeListener(null)
            rbPickupDelivery.setOnClickListener(null)
            rbHomeDelivery.setOnClickListener(null)
        }
        super.clearListener()
    }

    override fun bind(item: Any?) {
        bindDeliveryMethods(item as SummaryDeliveryMethodsUIModel)
    }

    fun bindDeliveryMethods(item: SummaryDeliveryMethodsUIModel) {
        val binding = binding as CheckoutDeliveryMethodsBinding

        /**
         * Pickup choice
         */
        binding.rbPickupDelivery.text = item.pickupName
        // A price is hidden when its string is empty; any non-empty price is shown as given.
        binding.tvPickupDeliveryPrice.text = item.pickupPrice
        binding.tvPickupDeliveryPrice.setVisibility(
            if (item.pickupPrice.isNotEmpty()) View.VISIBLE else View.GONE
        )

        /**
         * Home delivery
         */
        binding.rbHomeDelivery.text = item.homeName
        binding.tvHomeDeliveryPrice.text = item.homeDeliveryPrice
        binding.tvHomeDeliveryPrice.setVisibility(
            if (item.homeDeliveryPrice.isNotEmpty()) View.VISIBLE else View.GONE
        )

        bindDeliveryMethod(binding, item)
        bindPickupStores(binding, item)
    }

    fun bindDeliveryMethod(
        binding: CheckoutDeliveryMethodsBinding,
        model: SummaryDeliveryMethodsUIModel
    ) {
        // Maps the model's method to the id of its radio button; any other value throws
        // IllegalBannerTypeException.
        val deliveryMethodId = when (model.selectedMethod) {
            SummaryDeliveryMethodsUIModel.DeliveryMethod.PICKUP -> binding.rbPickupDelivery.id
            SummaryDeliveryMethodsUIModel.DeliveryMethod.HOME -> binding.rbHomeDelivery.id
            else -> throw IllegalBannerTypeException()
        }
        // The group is checked only when it differs from the model, so rebinding with the same
        // state triggers no checked change; the new listeners are attached only after this sync.
        if (binding.rgDeliveryMethod.checkedRadioButtonId != deliveryMethodId) {
            binding.rgDeliveryMethod.check(deliveryMethodId)
        }

        // A click checks its button only if it is not already checked.
        binding.rbPickupDelivery.setOnClickAction {
            selectPickupOption(binding)
        }
        binding.rbHomeDelivery.setOnClickAction {
            selectHomeOption(binding)
        }
        // Each bind replaces the group listener with one that captures the current model.
        binding.rgDeliveryMethod.setCheckedChangeAction { _, checkedId ->
            onDeliveryMethodChanged(binding, model, this@SummaryDeliveryMethodsViewHolder, checkedId)
        }
    }

    fun bindPickupStores(
        binding: CheckoutDeliveryMethodsBinding,
        model: SummaryDeliveryMethodsUIModel
    ) {
        val isStoresEmpty = model.pickupStores.isEmpty()
        val isPickupSelected = model.selectedMethod == SummaryDeliveryMethodsUIModel.DeliveryMethod.PICKUP
        // The spinner is usable only with at least one store and pickup selected; for example,
        // three stores with HOME selected give a visible but dimmed, disabled spinner.
        val enable = !isStoresEmpty && isPickupSelected

        // A fresh adapter is set on every bind, so the spinner's items always come from
        // model.pickupStores.
        val adapter = PickupStoreAdapter(binding.root.context, model.pickupStores)
        binding.spPickupStore.adapter = adapter

        // An empty store list has no valid range to clamp the selection into
        if (!isStoresEmpty) {
            // Clamps the model index into the list: with 3 stores, 5 becomes 2 and -1 becomes 0;
            // setSelection without animation is skipped when the spinner already shows that
            // position.
            val newSelection = model.selectedPickupStoreIndex.coerceIn(0, model.pickupStores.lastIndex)
            if (newSelection != binding.spPickupStore.selectedItemPosition) {
                binding.spPickupStore.setSelection(newSelection, false)
            }
        }
        // The listener holds this bind's model, so its comparison uses the index that was bound.
        binding.spPickupStore.onItemSelectedListener = PickupStoreSelectedListener(model, this)

        binding.layoutPickupStore.isVisible = !isStoresEmpty
        binding.spPickupStore.isGone = isStoresEmpty

        // A disabled spinner is drawn at half opacity.
        binding.spPickupStore.alpha = if (enable) 1F else 0.5F
        binding.spPickupStore.isEnabled = enable
        binding.spPickupStore.isClickable = enable

        binding.layoutPickupStore.isEnabled = enable
        binding.layoutPickupStore.isClickable = enable
    }

    companion object {

        /**
         * The select helpers check a button only when it is not already checked, which avoids a
         * redundant checked-change event.
         */
        private fun selectPickupOption(binding: CheckoutDeliveryMethodsBinding) {
            if (binding.rgDeliveryMethod.checkedRadioButtonId != binding.rbPickupDelivery.id) {
                binding.rgDeliveryMethod.check(binding.rbPickupDelivery.id)
            }
        }

        private fun selectHomeOption(binding: CheckoutDeliveryMethodsBinding) {
            if (binding.rgDeliveryMethod.checkedRadioButtonId != binding.rbHomeDelivery.id) {
                binding.rgDeliveryMethod.check(binding.rbHomeDelivery.id)
            }
        }

        private fun onDeliveryMethodChanged(
            binding: CheckoutDeliveryMethodsBinding,
            model: SummaryDeliveryMethodsUIModel,
            holder: SummaryDeliveryMethodsViewHolder,
            checkedId: Int
        ) {
            // Any checked id other than the two radio buttons throws IllegalStateException.
            val selectedMethod = when (checkedId) {
                binding.rbPickupDelivery.id -> SummaryDeliveryMethodsUIModel.DeliveryMethod.PICKUP
                binding.rbHomeDelivery.id -> SummaryDeliveryMethodsUIModel.DeliveryMethod.HOME
                else -> throw IllegalStateException("rgDeliveryMethod type not found")
            }
            // Only a method that differs from the bound model's is reported, so re-checking the
            // current method sends nothing.
            if (selectedMethod != model.selectedMethod) {
                holder.onAction(CheckoutChange.MethodChanged(selectedMethod))
            }
        }
    }

    /**
     * Reports a pickup store change when the selected spinner position differs from the model's
     * selectedPickupStoreIndex.
     */
    private class PickupStoreSelectedListener(
        private val model: SummaryDeliveryMethodsUIModel,
        private val holder: SummaryDeliveryMethodsViewHolder
    ) : AdapterView.OnItemSelectedListener {


        override fun onItemSelected(
            adapterView: AdapterView<*>?,
            itemView: View?,
            position: Int,
            id: Long
        ) {
            // Passes each selection to AsmCollector with a fixed identifier before the change
            // check.
            AsmCollector.handleItemSelect(adapterView, itemView, "74549657-cacb-455f-a390-7586a1792733")
            // The comparison uses the unclamped model index: if the model holds 5 for 3 stores,
            // the spinner shows 2, and a callback for position 2 reports PickupStoreChanged(2).
            if (position != model.selectedPickupStoreIndex) {
                holder.onAction(CheckoutChange.PickupStoreChanged(position))
            }
        }

        /**
         * Losing the selection reports nothing.
         */
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
}
