package delivery

/**
 * The delivery the user picked on the summary: the carrier, the delivery method (home or pickup)
 * and the pickup point; each is null when nothing of it is chosen. They go to the recalculation
 * and order requests under the same names.
 */
data class SelectedDelivery(
    val carrierId: Int?,
    val deliveryMethodId: Int?,
    val pudoId: String?
)
