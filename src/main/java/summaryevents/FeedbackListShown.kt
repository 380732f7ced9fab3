package summaryevents

import de.lanvivex.checkout.ui.fragment.order.OrderEvent
import de.lanvivex.domain.product.data.model.FeedbackProductUI

/** The order summary's feedback list came into view, showing [products]. */
data class FeedbackListShown(val products: List<FeedbackProductUI>) : OrderEvent
