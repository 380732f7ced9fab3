package delivery

import de.lanvivex.checkout.ui.iumodel.SummaryDeliveryMethodsUIModel

/**
 * The delivery choices the summary shows (pickup or home, and the pickup stores).
 */
data class DeliveryMethodsDisplay(
    val methods: List<SummaryDeliveryMethodsUIModel>
)
