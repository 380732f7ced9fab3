/*
 * Holds a checkout step with its products and an optional payment, plus a builder whose setters
 * return itself so calls can be chained.
 */
package app.checkout4

data class CheckoutAction(
    val step: Int,
    val products: List<Any>,
    val payment: PaymentAction?
) {
    class Builder {

        /**
         * Unset fields fall back to step 0, an empty product list and no payment.
         */
        private var step: Int = 0
        private var products: List<Any> = emptyList()
        private var payment: PaymentAction? = null

        fun setStep(step: Int): Builder {
            this.step = step
            return this
        }

        fun setProducts(value: List<Any>): Builder {
            products = value
            return this
        }

        fun setPayment(value: PaymentAction): Builder {
            payment = value
            return this
        }

        fun build() = CheckoutAction(step, products, payment)

    }
}
