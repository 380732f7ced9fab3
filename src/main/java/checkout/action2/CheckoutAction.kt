/*
 * Holds one checkout step with its products and optional payment, built either directly or through
 * a fluent Builder whose setters return the builder for chaining.
 */
package checkout.action2

import de.lanvivex.checkout.analytics.action.PaymentAction
import de.lanvivex.tracker.action.ProductItemAction

data class CheckoutAction(
    val step: Int,
    val products: List<ProductItemAction>,
    val payment: PaymentAction?
) {

    /**
     * Unset fields default to step 0, no products and no payment; setPayment accepts only non-null
     * values, so a payment once set cannot be cleared.
     */
    class Builder {

        private var step: Int = 0

        private var products: List<ProductItemAction> = emptyList()

        private var payment: PaymentAction? = null

        fun setStep(value: Int): Builder {
            step = value
            return this
        }

        fun setProducts(value: List<ProductItemAction>): Builder {
            products = value
            return this
        }

        fun setPayment(value: PaymentAction): Builder {
            payment = value
            return this
        }

        fun build(): CheckoutAction {
            return CheckoutAction(step, products, payment)
        }
    }
}
