/*
 * Holds a price read by Gson, with a default and a current amount plus two formatted strings, and
 * can render the current amount itself. Local rendering uses a German-locale DecimalFormat with a
 * two-decimal pattern and puts the currency sign before or after the number according to
 * CurrencyEntity.leftSide. For Parcelable, default, current, formatted and formattedDefault are
 * written in that order, and Creator reads them back in the same order, so the two must change
 * together.
 */
package de.lanvivex.core.db.models

import android.os.Parcel
import android.os.Parcelable
import annotations.ApiResponse
import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.entity.currency.CurrencyEntity
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

data class Price(

    @SerializedName(
        value = "default"
    )
    var default: Def = Def(0.0, "EUR", "\u20ac"),

    @SerializedName(
        value = "current"
    )
    var current: Current = Current(0.0, "EUR", "\u20ac"),

    @SerializedName(
        value = "formatted"
    )
    val formatted: String = "",

    @SerializedName(
        value = "formattedDefault"
    )
    val formattedDefault: String = ""

) : Parcelable {

    @ApiResponse
    fun toStringRemote(): String {
        // A missing currency code fails here with IllegalArgumentException instead of producing a
        // string without a sign.
        val currencyCode = current.currency ?: throw IllegalArgumentException("Price.current.currency must not be null")
        // For any code other than EUR, the code itself becomes the sign and is placed on the
        // right, so 12.5 with "USD" renders as "12,50USD".
        val currencyEntity = CurrencyEntity(
            id = 1,
            iso = currencyCode,
            sign = currencyCode,
            leftSide = false
        )
        return toString(
            price = current.price,
            currency = if (currencyCode == "EUR") CurrencyEntity.euro else currencyEntity,
            pattern = PATTERN
        )
    }

    /**
     * The payload's formatted text wins, and local formatting with CurrencyEntity.current is used
     * only when it is empty.
     */
    override fun toString(): String = if (formatted.isEmpty())
        toString(price = current.price, currency = CurrencyEntity.current, pattern = PATTERN)
    else
        formatted

    fun toString(pattern: String): String = toString(price = current.price, currency = CurrencyEntity.current, pattern = pattern)

    override fun describeContents(): Int = 0

    /**
     * Def and Current write their own fields first, so the two strings must follow them in this
     * exact order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        default.writeToParcel(dest, flags)
        current.writeToParcel(dest, flags)
        dest.writeString(formatted)
        dest.writeString(formattedDefault)
    }

    companion object {

        /**
         * Renders at least one integer digit and exactly two decimals, with a leading minus for
         * negatives and no grouping, so -3.456 renders as "-3,46".
         */
        private const val PATTERN = "###0.00;-###0.00"

        @JvmField
        val CREATOR: Parcelable.Creator<Price> = Creator()

        fun toString(price: Double): String = toString(price = price, currency = CurrencyEntity.current, pattern = PATTERN)

        fun toString(price: Double, currency: CurrencyEntity): String = toString(price = price, currency = currency, pattern = PATTERN)

        fun toString(price: Double, currency: CurrencyEntity, pattern: String): String {

            // The German locale makes the decimal separator a comma.
            val decimal = NumberFormat.getInstance(Locale.GERMAN) as DecimalFormat
            decimal.applyPattern(pattern)

            val number = decimal.format(price)

            return if (currency.leftSide) "${currency.sign}$number" else "$number${currency.sign}"
        }
    }

    class Creator : Parcelable.Creator<Price> {

        override fun createFromParcel(parcel: Parcel): Price {

            return Price(
                default = Def.CREATOR.createFromParcel(parcel),
                current = Current.CREATOR.createFromParcel(parcel),
                formatted = parcel.readString()!!,
                formattedDefault = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
    }
}
