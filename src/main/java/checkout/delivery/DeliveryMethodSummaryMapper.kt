/*
 * Turns carrier and delivery method data into at most one summary UI model that pairs a home
 * delivery option with a pickup option. summarizeSelectedCarrier picks the selected carrier and
 * passes its methods to summarizeDeliveryMethods, which sorts methods by whether they carry pickup
 * locations. formatPudoAddress supplies the address text for a location that has no ready-made
 * address string.
 */
package checkout.delivery

import de.lanvivex.checkout.ui.iumodel.DeliveryMethodIdHolder
import de.lanvivex.checkout.ui.iumodel.SummaryDeliveryMethodsUIModel
import de.lanvivex.domain.checkout.data.delivery.CarrierDataModel
import de.lanvivex.domain.checkout.data.delivery.DeliveryMethodDataModel
import de.lanvivex.domain.checkout.data.delivery.PudoLocationDataModel

class DeliveryMethodSummaryMapper {

    fun summarizeSelectedCarrier(data: List<CarrierDataModel>): List<SummaryDeliveryMethodsUIModel> {
        // With no selected carrier the result is empty; if several are selected, only the first
        // one is summarized.
        val selectedCarrier = data.firstOrNull { it.selected } ?: return emptyList()
        return summarizeDeliveryMethods(selectedCarrier.deliveryMethods, selectedCarrier.carrierId)
    }

    fun summarizeDeliveryMethods(
        deliveryMethods: List<DeliveryMethodDataModel>,
        carrierId: Int
    ): List<SummaryDeliveryMethodsUIModel> {
        // A method whose pudo list is null or empty counts as home delivery, and one with at least
        // one location counts as pickup; only the first method of each kind is used.
        val homeMethod = deliveryMethods.firstOrNull { it.pudoLocationsList.isNullOrEmpty() }
        val pickupMethod = deliveryMethods.firstOrNull { !it.pudoLocationsList.isNullOrEmpty() }

        val pudoList = pickupMethod?.pudoLocationsList
        // The result is -1 when no location is selected and 0 when there is no pickup method; the
        // later coerceAtLeast(0) turns -1 into 0, so with three unselected locations the first one
        // is preselected.
        val selectedPickupStoreIndex = pudoList?.indexOfFirst { it.selected } ?: 0

        // Both kinds must exist, so a carrier that offers only home delivery or only pickup yields
        // an empty list.
        return if (homeMethod != null && pickupMethod != null) listOf(
            SummaryDeliveryMethodsUIModel(
                pickupPrice = pickupMethod.deliveryCost.toString(),
                homeDeliveryPrice = homeMethod.deliveryCost.toString(),
                pickupStores = pudoList?.map { pudoLocation ->
                    SummaryDeliveryMethodsUIModel.SummaryPickupStoreUIModel(
                        name = pudoLocation.name,
                        address = pudoLocation.addressString
                            ?: formatPudoAddress(pudoLocation),
                        pudoId = pudoLocation.pudoId
                    )
                } ?: listOf(),
                selectedPickupStoreIndex = selectedPickupStoreIndex.coerceAtLeast(0),
                selectedMethod = when {
                    // Any case where the home method is not selected reports PICKUP, including
                    // when neither method is selected.
                    homeMethod.selected -> SummaryDeliveryMethodsUIModel.DeliveryMethod.HOME
                    else -> SummaryDeliveryMethodsUIModel.DeliveryMethod.PICKUP
                },
                deliveryMethodId = DeliveryMethodIdHolder(
                    homeId = homeMethod.deliveryMethodId,
                    pickupId = pickupMethod.deliveryMethodId
                ),
                carrierId = carrierId,
                pickupName = pickupMethod.deliveryMethodName,
                homeName = homeMethod.deliveryMethodName
            )
        ) else emptyList()
    }

    /**
     * The street is followed by a comma, then zip and city; distance and "km" go on a second line.
     */
    fun formatPudoAddress(pudoLocation: PudoLocationDataModel): String {
        return "${pudoLocation.street}, ${pudoLocation.zip} ${pudoLocation.city}\n${pudoLocation.distance}km"
    }
}
