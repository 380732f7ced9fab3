/*
 * Formats ExpectedDateModel values, built with a null middle argument, into a date line with a red
 * foreground and the default typeface, then checks the text and the colour span. A delivery date
 * wins over the shipping date. A delivery without a date borrows the shipping date under the
 * delivery title. With no delivery info the shipping title is used, and with no date at all the
 * result is null.
 */
package app.delivery

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import de.lanvivex.domain.edd.ExpectedDateModel
import de.lanvivex.domain.edd.ExpectedDeliveryDateInfo
import de.lanvivex.domain.edd.ExpectedShippingDateInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The expected-date line of a product (list row and page) from the answer's delivery and shipping info (en-US dates). */
@RunWith(RobolectricTestRunner::class)
class DeliveryDateFormatterTest {

    /**
     * Both times are noon UTC, which keeps the calendar day unchanged in any zone within twelve
     * hours of UTC.
     */
    private val monday = "2026-12-21T12:00:00+0000"
    private val wednesday = "2026-12-23T12:00:00+0000"

    /**
     * Every case passes the same colour and typeface, so the tests differ only in which infos and
     * dates are present.
     */
    private fun line(delivery: ExpectedDeliveryDateInfo?, shipping: ExpectedShippingDateInfo?) =
        DeliveryDateFormatter().formatExpectedDate(ExpectedDateModel(delivery, null, shipping), Color.RED, Typeface.DEFAULT)

    @Test
    fun deliveryDateIsShownBeforeTheShippingDateAndOnlyItIsColoured() {
        val text = line(ExpectedDeliveryDateInfo("Delivery", monday), ExpectedShippingDateInfo("Ships", wednesday)) as Spanned
        assertEquals("Delivery Monday, December 21", text.toString())
        val colour = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        // The single span starts right after the title and its space, so only the date part is
        // coloured.
        assertEquals("Delivery ".length, text.getSpanStart(colour))
    }

    @Test
    fun deliveryWithoutDateTakesTheShippingDate() {
        val text = line(ExpectedDeliveryDateInfo("Delivery", null), ExpectedShippingDateInfo("Ships", wednesday))
        assertEquals("Delivery Wednesday, December 23", text.toString())
    }

    @Test
    fun withoutDeliveryInfoTheShippingTitleIsShown() {
        assertEquals("Ships Wednesday, December 23", line(null, ExpectedShippingDateInfo("Ships", wednesday)).toString())
    }

    @Test
    fun noDateAnywhereShowsNoLine() {
        assertNull(line(ExpectedDeliveryDateInfo("Delivery", null), ExpectedShippingDateInfo("Ships", null)))
    }
}
