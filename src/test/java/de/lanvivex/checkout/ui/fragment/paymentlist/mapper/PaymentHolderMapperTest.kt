/*
 * The tests run hand-built PaymentUI values through one shared PaymentUIToPaymentHolderMapperImpl
 * and check which PaymentOption2 subtype comes back and what it carries. Only the alias and the
 * options vary between cases; the helper fixes every other field, so the plain-row test reads back
 * its id "7" and title "Title".
 */
package de.lanvivex.checkout.ui.fragment.paymentlist.mapper

import de.lanvivex.domain.checkout.data.PaymentOption
import de.lanvivex.domain.checkout.data.PaymentUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import payment.options.PaymentOption2

/** Which row the payment list shows for each payment method of the server's answer. */
class PaymentHolderMapperTest {

    private val mapper = PaymentUIToPaymentHolderMapperImpl()

    /**
     * Options default to an empty list, which keeps an alias such as "paypal" on the plain-row
     * path.
     */
    private fun payment(alias: String, options: List<PaymentOption> = listOf()) =
        PaymentUI(alias, null, null, null, "group", "7", false, false, null, null, "method", null, "Title", "type", options)

    @Test
    fun oneyInstalmentsWaitForTheirAvailabilityCheck() {
        // Even with sub-options, the Oney alias decides: loading, not clickable until the check answers.
        val row = mapper.toPaymentHolder(payment("be2bill_oney_x3", listOf(PaymentOption("3x", "", "x3"))))
        // Checking the subtype first makes a wrong mapping fail as an assertion rather than as a
        // ClassCastException on the cast below.
        assertTrue(row is PaymentOption2.OneyPaymentOption)
        row as PaymentOption2.OneyPaymentOption
        assertTrue(row.loading)
        assertFalse(row.clickable)
    }

    @Test
    fun aMethodWithOptionsListsEachOptionUnderItsPayment() {
        val parent = payment("klarna", listOf(PaymentOption("Pay later", "in 30 days", "pay_later"), PaymentOption("Slice it", "", "slice")))
        val row = mapper.toPaymentHolder(parent) as PaymentOption2.OptionsPaymentOption
        assertEquals(listOf("pay_later", "slice"), row.options.map { it.paymentOption })
        assertEquals(listOf("Pay later", "Slice it"), row.options.map { it.title })
        // Each option row hands back the parent payment (compared by equality), so choosing a
        // sub-option still pays with the parent method.
        assertEquals(listOf(parent, parent), row.options.map { it.getPayment() })
    }

    @Test
    fun aPlainMethodIsACommonRowWithAnEmptyLogoWhenNoneIsSent() {
        val row = mapper.toPaymentHolder(payment("paypal")) as PaymentOption2.CommonPaymentOption
        assertEquals("7", row.id)
        // The helper sends no logo, and the row's icon then comes out as an empty string, not
        // null.
        assertEquals("", row.icon)
        assertEquals("Title", row.title)
    }
}
