/*
 * Derives checkout summary values from a SummaryCartModel as extension properties. Price and
 * currency come from total.def when currencyIsNotSupported is set, otherwise from total.current.
 * Deposit, safe order, bonus and coupon come from the first section without a header id that
 * carries that value.
 */
package app.checkout.ui2

import de.lanvivex.domain.commonv7.data.SafeOrderModel
import de.lanvivex.domain.summary.data.BonusModel
import de.lanvivex.domain.summary.data.CouponModel
import de.lanvivex.domain.summary.data.DepositModel
import de.lanvivex.domain.summary.data.SummaryCartModel
import de.lanvivex.domain.summary.data.SummarySectionModel
import de.lanvivex.domain.product.data.ShortProductUi

val SummaryCartModel.flatItems: List<Any>
    get() {
        return sections.allItems
    }

val List<SummarySectionModel>.allItems: List<Any>
    get() {
        // Concatenates each section's items in section order into a new list; no sections give an
        // empty list.
        return flatMapTo(arrayListOf()) { it.items }
    }

/**
 * Throws IllegalStateException when the chosen total lacks a currency; e.g. currencyIsNotSupported
 * true with def.currency null fails even if current.currency is set.
 */
val SummaryCartModel.currencyCode: String
    get() = if (currencyIsNotSupported) {
        checkNotNull(total.def.currency) { "Currency must not be null" }
    } else {
        checkNotNull(total.current.currency) { "Currency must not be null" }
    }

/**
 * Uses the same condition as currencyCode, so both read from one total.
 */
val SummaryCartModel.effectivePrice: Double
    get() = if (currencyIsNotSupported) total.def.price else total.current.price


/**
 * Unlike currencyCode, ignores currencyIsNotSupported.
 */
val SummaryCartModel.currentCurrency: String
    get() = checkNotNull(total.current.currency) { "Currency must not be null" }

val SummaryCartModel.currentPrice: Double
    get() = total.current.price

/**
 * header?.id == null matches a section with no header as well as one whose header id is null;
 * gives null when no such section has a deposit.
 */
val SummaryCartModel.deposit: DepositModel?
    get() = sections.find { it.header?.id == null && it.deposit != null }?.deposit

val SummaryCartModel.safeOrder: SafeOrderModel?
    get() = sections.find { it.header?.id == null && it.safeOrder != null }?.safeOrder

val SummaryCartModel.bonus: BonusModel?
    get() = sections.find { it.header?.id == null && it.bonus != null }?.bonus

val SummaryCartModel.coupon: CouponModel?
    get() = sections.find { it.header?.id == null && it.coupon != null }?.coupon

/** The articles of all sections, in section order (the cart's flattenItems, for a summary). */
fun getAllItems(model: SummaryCartModel): List<ShortProductUi> = model.sections.flatMap { it.items }
