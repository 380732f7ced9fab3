/*
 * Models payment choices as a sealed family: icon-and-title options, options with loading,
 * availability and clickable state, text-only options, and grouped options holding text
 * sub-options. Each variant returns its optional PaymentUI through getPayment.
 */
package payment.options

import de.lanvivex.domain.checkout.data.PaymentUI
import de.lanvivex.domain.oney.data.OneyAvailabilityUI

/**
 * Sealed, so a when over these four nested variants needs no else branch; each subclass passes its
 * own id, alias and payment up.
 */
sealed class PaymentOption2(open val id: String, private val alias: String, private val payment: PaymentUI?) {

    /**
     * Every variant implements this by returning the payment given to its constructor, which may
     * be null.
     */
    abstract fun getPayment(): PaymentUI?

    data class CommonPaymentOption(
        override val id: String,
        private val alias: String,
        val icon: String,
        val title: String,
        private val payment: PaymentUI?
    ) : PaymentOption2(id, alias, payment) {
        override fun getPayment() = payment
    }

    /**
     * Besides display fields, this variant carries loading and clickable flags plus a nullable
     * availability result.
     */
    data class OneyPaymentOption(
        override val id: String,
        private val alias: String,
        val loading: Boolean,
        val oneyAvailability: OneyAvailabilityUI?,
        val title: String,
        val icon: String,
        val clickable: Boolean,
        private val payment: PaymentUI?
    ) : PaymentOption2(id, alias, payment) {
        override fun getPayment() = payment
    }

    // Id and alias are taken from the payment, empty when it is missing
    data class TextPaymentOption(
        val title: String,
        val description: String,
        val paymentOption: String,
        private val payment: PaymentUI?
    ) : PaymentOption2(payment?.id.orEmpty(), payment?.alias.orEmpty(), payment) {
        override fun getPayment() = payment
    }

    /**
     * Its options are the payment's sub-options, each a [TextPaymentOption].
     */
    data class OptionsPaymentOption(
        override val id: String,
        private val alias: String,
        val icon: String,
        val title: String,
        val description: String,
        val options: Collection<TextPaymentOption>,
        private val payment: PaymentUI?
    ) : PaymentOption2(id, alias, payment) {
        override fun getPayment() = payment
    }
}
