/*
 * Holds payment card details collected through a chainable Builder and derives the card brand and
 * expiry parts from them. Only the builder is written to a Parcel, and the field values are read
 * again from it whenever a Card is created. The companion formats card numbers and expiry strings
 * and maps a number to a brand name by trying regexes in a fixed order.
 */
package de.lanvivex.payment.gateway.data

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Card(val builder: Builder) : Parcelable {

    /**
     * Excluded from parcelling because it is recomputed from the parcelled builder; a null builder
     * value becomes an empty string.
     */
    @IgnoredOnParcel
    val number: String = builder.number ?: ""

    @IgnoredOnParcel
    val holder: String = builder.holder ?: ""

    @IgnoredOnParcel
    val expire: String = builder.expire ?: ""

    @IgnoredOnParcel
    val cvv: String = builder.cvv ?: ""

    @IgnoredOnParcel
    val type: String = builder.type

    /**
     * Derived from the number on every read, not from type, so the two can differ.
     */
    val cardType: String
        get() = detectCardType(number)

    // expire is expected as "MM/YY"
    val expireMonth: String
        get() = runCatching { expire.substring(0, 2) }.getOrDefault("0")

    /**
     * For "12/34" this takes characters 3 and 4, giving "34"; an input shorter than five
     * characters makes substring throw, and the result is "0".
     */
    val expireYear: String
        get() = runCatching { expire.substring(3, 5) }.getOrDefault("0")

    /**
     * For "12/34" this gives "2034".
     */
    val expireYearFull: String
        get() = runCatching { "20" + expire.substring(3, 5) }.getOrDefault("0")

    // Equality is based on the card values, not on the builder instance
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Card) return false
        return number == other.number && holder == other.holder && expire == other.expire &&
            cvv == other.cvv && type == other.type
    }

    /**
     * Uses the same five values as equals, so equal cards produce the same hash.
     */
    override fun hashCode(): Int {
        var result = number.hashCode()
        result = result * 31 + holder.hashCode()
        result = result * 31 + expire.hashCode()
        result = result * 31 + cvv.hashCode()
        result = result * 31 + type.hashCode()
        return result
    }

    /**
     * Each with-method changes this same instance and returns it for chaining.
     */
    @Parcelize
    class Builder(
        internal var type: String = "", internal var cvv: String? = null, internal var expire: String? = null,
        internal var holder: String? = null, internal var number: String? = null
    ) : Parcelable {

        fun withCardCVV(cardCVV: String): Builder {
            this.cvv = cardCVV
            return this
        }

        fun withCardExpire(cardExpiry: String?): Builder {
            this.expire = cardExpiry
            return this
        }

        fun withCardHolder(cardHolder: String?): Builder {
            this.holder = cardHolder
            return this
        }

        fun withCardNumber(cardNumber: String?): Builder {
            this.number = cardNumber
            return this
        }

        fun withCardType(cardType: String): Builder {
            this.type = cardType
            return this
        }


        /**
         * Card reads the builder's values once, when it is created.
         */
        fun build(): Card {
            return Card(this)
        }


    }

    companion object {

        const val VISA = "VISA"
        const val MASTER = "MasterCard"
        const val MASTER_CARD = "MASTER_CARD"
        const val AMEX = "AmericanExpress"
        const val MAESTRO = "MAESTRO"

        private const val REG_VISA = "^4\\d{3}\\d{0,12}$"
        private const val REG_MASTER = "^5[1-5]\\d{0,14}$"
        private const val REG_EXPRESS = "^3([47])\\d{0,13}$"
        private const val REG_MAESTRO = "^(?:5[0678]\\d\\d|6304|6390|67\\d\\d)\\d{8,15}$"
        private const val REG_DISCOVER = "^6(?:011|5[0-9]{2})[0-9]{12}$"
        private const val REG_DINERS = "^3(?:0[0-5]|[68][0-9])[0-9]{11}$"
        private const val MAX_MONTH = 10
        private const val CURRENT_CENTURY = 20
        private const val MAX_YEAR = 100
        private const val CARD_DELIMITER = 4
        private const val MONTH_FIRST_DELIMITER = 0
        private const val MONTH_SECOND_DELIMITER = 2
        private const val YEAR_FIRST_DELIMITER = 3
        private const val YEAR_SECOND_DELIMITER = 5

        /**
         * Removes spaces and then inserts one before every fourth character, so "41111111
         * 11111111" becomes "4111 1111 1111 1111".
         */
        fun formatNumber(cardNumber: String): String {
            if (cardNumber.isEmpty()) return cardNumber
            val digits = cardNumber.replace(" ", "")
            return buildString {
                for ((i, digit) in digits.withIndex()) {
                    if (i % CARD_DELIMITER == 0 && i != 0) {
                        append(" ")
                    }
                    append(digit)
                }
            }
        }

        /**
         * A month below 10 gets a leading zero, and a year above 100 keeps its last two digits, so
         * (3, 2034) gives "03/34".
         */
        fun formatExpiry(month: Int, year: Int): String {
            val strMonth = if (month >= MAX_MONTH) month.toString() else "0$month"
            val strYear = if (year > MAX_YEAR) (year % MAX_YEAR).toString()
            else year.toString()
            return "$strMonth/$strYear"
        }

        /**
         * The first matching pattern wins, and no match gives an empty string. The VISA,
         * MasterCard and Amex patterns accept partial numbers, for example "51" is already
         * MasterCard. Maestro needs 12 to 19 digits, so "5012" alone gives no brand.
         */
        fun detectCardType(creditCardNumber: String): String {
            return when {
                creditCardNumber.matches(REG_VISA.toRegex()) -> VISA
                creditCardNumber.matches(REG_MASTER.toRegex()) -> MASTER
                creditCardNumber.matches(REG_MAESTRO.toRegex()) -> MAESTRO
                creditCardNumber.matches(REG_EXPRESS.toRegex()) -> AMEX
                creditCardNumber.matches(REG_DINERS.toRegex()) -> "DINERS"
                creditCardNumber.matches(REG_DISCOVER.toRegex()) -> "DISCOVERS"
                else -> ""
            }
        }

    }
}
