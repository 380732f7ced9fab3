package validation

import de.lanvivex.payment.gateway.data.Card
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

/**
 * The add-card form's fields: the checks of the card number (Luhn) and the expiry date (MM/YY), and the reading of
 * what is typed or scanned (the card's type, which sets the CVV length, and the shown forms).
 */
class CardFieldValidatorsTest {

    private val number = LuhnValidator.create("invalid")
    private val expiry = ExpiryDateValidator.create("MM/YY")
    private val now = Calendar.getInstance()
    private val month = now.get(Calendar.MONTH) + 1
    private val year = now.get(Calendar.YEAR) % 100

    private fun date(m: Int, y: Int) = "%02d/%02d".format(m, y)

    @Test
    fun aCardNumberWithSpacesPassesTheLuhnCheck() {
        // Every second digit from the right doubled, 8 -> 16 -> 7.
        assertTrue(number.isValid("4539 1488 0343 6467"))
    }

    @Test
    fun aCardNumberWithAWrongCheckDigitIsRefused() {
        assertFalse(number.isValid("4539 1488 0343 6468"))
    }

    @Test
    fun theCurrentMonthIsStillValid() {
        assertTrue(expiry.isValid(date(month, year)))
    }

    @Test
    fun anEarlierMonthOfThisYearHasExpired() {
        // In January the last year's December is checked instead (an earlier year).
        assertFalse(expiry.isValid(if (month > 1) date(month - 1, year) else date(12, year - 1)))
    }

    @Test
    fun anEarlierYearHasExpired() {
        assertFalse(expiry.isValid(date(12, year - 1)))
    }

    @Test
    fun aMonthAboveTwelveIsRefused() {
        assertFalse(expiry.isValid(date(13, year + 1)))
    }

    @Test
    fun aYearMoreThanTwentyTwoAheadIsRefused() {
        assertTrue(expiry.isValid(date(1, year + 22)))
        assertFalse(expiry.isValid(date(1, year + 23)))
    }

    @Test
    fun anAmexNumberIsAmericanExpress() {
        // The add-card screen then asks for a four-digit CVV.
        assertEquals(Card.AMEX, Card.detectCardType("378282246310005"))
    }

    @Test
    fun aMaestroNumberIsMaestro() {
        assertEquals(Card.MAESTRO, Card.detectCardType("6759649826438453"))
    }

    @Test
    fun aNumberOfNoKnownSchemeHasNoType() {
        assertEquals("", Card.detectCardType("9999000011112222"))
    }

    @Test
    fun aNumberIsShownInGroupsOfFour() {
        assertEquals("4111 1111 1111 1111", Card.formatNumber("41111111 11111111"))
    }

    @Test
    fun aScannedExpiryIsShownAsTwoDigitMonthAndYear() {
        assertEquals("03/27", Card.formatExpiry(3, 2027))
        assertEquals("10/27", Card.formatExpiry(10, 27))
    }
}
