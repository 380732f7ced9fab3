package validation

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

/** The add-card form's checks of the card number (Luhn) and the expiry date (MM/YY). */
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
}
