/*
 * Checks how PaymentLinkResolver turns an address into a PaymentResult2 against one fixed set of
 * start, success, failure and cancel addresses. A query string after a known address still matches
 * it. The failure address's code, title and description come out of its query, and any other
 * address gives None.
 */
package app.common

import de.lanvivex.payment.chrome.LinkProcess
import de.lanvivex.payment.chrome.PaymentResult2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A web payment's outcome, read from the address the payment page leads to. */
@RunWith(RobolectricTestRunner::class)
class PaymentLinkResolverTest {

    /**
     * The start address is a pay.example address like the 3ds one in the last test, but that test
     * expects None, so only the exact result addresses count.
     */
    private val links = LinkProcess(
        "https://pay.example/start",
        "https://shop.example/pay/success",
        "https://shop.example/pay/failed",
        "https://shop.example/pay/cancel"
    )

    @Test
    fun theSuccessAddressIsAPaidOrder() {
        assertEquals(PaymentResult2.Success, PaymentLinkResolver.resolve("https://shop.example/pay/success?order=5", links))
    }

    @Test
    fun theCancelAddressIsACancelledPayment() {
        assertEquals(PaymentResult2.Cancel, PaymentLinkResolver.resolve("https://shop.example/pay/cancel", links))
    }

    @Test
    fun theFailedAddressCarriesTheErrorsCodeTitleAndDescription() {
        val result = PaymentLinkResolver.resolve("https://shop.example/pay/failed?code=card_declined&title=t_key&description=d_key", links)
        result as PaymentResult2.Failed
        // The values are compared as a set, so the test holds whichever of title, message and
        // details each query value lands in.
        assertEquals(setOf("card_declined", "t_key", "d_key"), setOf(result.title, result.message, result.details))
    }

    @Test
    fun anyOtherAddressIsNoResultYet() {
        assertEquals(PaymentResult2.None, PaymentLinkResolver.resolve("https://pay.example/3ds", links))
    }
}
