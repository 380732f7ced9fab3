/*
 * Turns nullable price models and raw amounts into display strings, using German symbols so
 * amounts get a decimal comma.
 */
package app.mappers

import de.lanvivex.domain.currency.data.CurrencyUI
import de.lanvivex.domain.product.data.model.PriceUI
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object PriceFormatter {
    fun formatDefaultPrice(ui: PriceUI?): String {
        // A null anywhere in the chain yields "0.0", and otherwise Double.toString is used, so 5.0
        // gives "5.0" with a dot, not a comma.
        return ui?.def?.price?.toString().orEmpty().ifEmpty { "0.0" }
    }

    fun currentPriceValue(ui: PriceUI?): Double {
        return ui?.current?.price ?: 0.0
    }

    fun priceToString(ui: PriceUI?): String? {
        return ui?.toString()
    }

    fun formatCurrentPrice(ui: PriceUI?): String {
        return ui?.current?.price?.toString().orEmpty().ifEmpty { "0.0" }
    }

    /** A bare amount, e.g. a sale percentage: 12.5 gives "12,5", 10.0 gives "10". */
    fun format(value: Double): String =
        DecimalFormat("###0.##;-###0.##", DecimalFormatSymbols(Locale.GERMAN)).format(value)

    fun formatWithCurrency(
        amount: Double,
        currency: CurrencyUI,
        lessDecimals: Boolean = false
    ): String {
        // lessDecimals drops trailing zeros, so 12.5 gives "12,5" instead of the default "12,50",
        // and negatives keep a leading minus.
        val df = DecimalFormat(
            if (lessDecimals) "###0.##;-###0.##" else "###0.00;-###0.00",
            DecimalFormatSymbols(Locale.GERMAN)
        )
        val result = df.format(amount)
        // isLeftSide puts the sign before the number, as in "€12,50", and otherwise after it, as
        // in "12,50€", with no space either way.
        return if (currency.isLeftSide) "${currency.sign}$result" else "$result${currency.sign}"
    }
}
