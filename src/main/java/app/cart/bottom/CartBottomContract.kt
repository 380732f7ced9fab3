/*
 * Groups the presenter contract of the cart's bottom sheet on top of ScreenLifecycle: showing or
 * hiding the sheet, click handlers for checkout, help, delivery and review, and showing a VAT
 * annotation.
 */
package app.cart.bottom

import app.core2.ScreenLifecycle
import de.lanvivex.domain.system.data.AnnotatedStringUI

interface CartBottomContract {

    /** What the cart's bottom sheet asks of its presenter. */
    interface Presenter : ScreenLifecycle {
        fun showCartBottomIfNeeded(show: Boolean)
        fun onCheckoutClicked()
        fun onHelpClicked()
        fun onDeliveryClicked()
        fun onReviewClicked()
        fun showVatAnnotation(vatAnnotation: AnnotatedStringUI)
        fun onBottomVisibilityChanged(visible: Boolean)
    }
}
