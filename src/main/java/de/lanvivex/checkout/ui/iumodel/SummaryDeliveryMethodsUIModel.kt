/*
 * Holds both methods' prices and names, the carrier's pickup stores and the current choice; it is
 * parcelable and keeps CheckoutItemAdapter's default itemId of -1.
 */
package de.lanvivex.checkout.ui.iumodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The summary's choice between home delivery and pickup at one of the carrier's stores.
 */
@Parcelize
data class SummaryDeliveryMethodsUIModel(
    val pickupPrice: String,
    val homeDeliveryPrice: String,
    val pickupStores: List<SummaryPickupStoreUIModel>,
    val selectedPickupStoreIndex: Int,
    val selectedMethod: DeliveryMethod,
    val deliveryMethodId: DeliveryMethodIdHolder,
    val carrierId: Int,
    val pickupName: String,
    val homeName: String
) : CheckoutItemAdapter {

    enum class DeliveryMethod { PICKUP, HOME }

    /**
     * Parcelable itself, since the list inside the parcelled model needs it.
     */
    @Parcelize
    data class SummaryPickupStoreUIModel(val name: String, val address: String, val pudoId: String) : Parcelable
}
