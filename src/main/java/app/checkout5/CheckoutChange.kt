/*
 * Represents two checkout edits: switching the delivery method, or selecting a pickup store by its
 * index.
 */
package app.checkout5

import de.lanvivex.checkout.ui.iumodel.SummaryDeliveryMethodsUIModel

sealed class CheckoutChange {

    data class MethodChanged(val method: SummaryDeliveryMethodsUIModel.DeliveryMethod) : CheckoutChange()

    data class PickupStoreChanged(val index: Int) : CheckoutChange()

}
