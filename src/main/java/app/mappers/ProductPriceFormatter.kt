/*
 * Derives tracking-ready product price values: discount amounts, money-back and RRP checks, and ID
 * lists joined by "%". The overloads for each product model repeat the same logic. Amounts are
 * formatted with English symbols and at most two decimals.
 */
package app.mappers

import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.profile.history.data.OrderProductItemUI
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class ProductPriceFormatter {
    fun discountIds(list: List<String>?): String {
        return joinIds(list.orEmpty())
    }

    fun joinIds(ids: List<String>): String {
        // Ids ["a", "b"] become "a%b", and an empty list gives an empty string, as a null list
        // does through discountIds.
        return if (ids.isEmpty()) "" else ids.joinToString(separator = "%")
    }

    fun discountAmount(item: ProductUI): String {
        // A zero sale short-circuits to 0; otherwise the result is original minus current, so 20.0
        // - 15.5 formats as "4.5".
        val amount = if (item.sale == 0.0) 0.0 else item.originalPrice.current.price - item.price.current.price
        return formatWithPattern(amount)
    }

    fun discountAmount(item: ShortProductUi): String {
        val amount = if (item.sale == 0.0) 0.0 else item.originalPrice.current.price - item.price.current.price
        return formatWithPattern(amount)
    }

    fun presenceFlag(value: String?): Int? {
        // Maps any non-null string to 1 and null to null.
        return value?.let { 1 }
    }

    fun hasMoneyBack(item: ProductUI): Boolean {
        // A missing money-back model or current price counts as 0, so true is returned only for a
        // positive price.
        return (if (item.moneyBack == null) 0.0 else item.moneyBack!!.current?.price ?: 0.0) > 0
    }

    fun hasMoneyBack(item: ShortProductUi): Boolean {
        return (if (item.moneyBack == null) 0.0 else item.moneyBack!!.current?.price ?: 0.0) > 0
    }

    fun rrpPrice(item: ProductUI): Double? {
        // The original current price is returned only when the rrp flag is set; otherwise the
        // result is null.
        return if (item.rrp) item.originalPrice.current.price else null
    }

    fun rrpPrice(item: ShortProductUi): Double? {
        return if (item.rrp) item.originalPrice.current.price else null
    }

    fun rrpPrice(item: OrderProductItemUI): Double? {
        return if (item.rrp) item.originalPrice.current.price else null
    }

    fun formatDecimal(amount: Double): String {
        return formatWithPattern(amount, Locale.ENGLISH, "0.##")
    }

    fun formatWithPattern(
        amount: Double,
        locale: Locale = Locale.ENGLISH,
        pattern: String = "0.##",
    ): String {
        // "0.##" keeps at least one integer digit and drops trailing zeros, so 3.0 gives "3" and
        // 0.456 rounds to "0.46".
        return DecimalFormat(pattern, DecimalFormatSymbols(locale)).format(amount)
    }
}
