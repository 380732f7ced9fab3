package summary

import de.lanvivex.domain.summary.data.SummaryCartModel

/**
 * What the transaction tracking (TransactionActionMapperImpl) reads of the order's cart summary.
 * Its results fill CreateTransactionAction in order: the transaction date, the VAT flag, then the
 * applied coupon (date, type, id), bonus (sum, date) and deposit (sum, date). [time] is the
 * transaction's time; a date is it when that part is applied, else "".
 */
class TransactionSummaryMapper {

    /** The transaction's date. */
    fun getTransactionId(data: SummaryCartModel, time: String): String = time

    /** Whether the total carries VAT (the summary has a "vat" line). */
    fun isTaxable(data: SummaryCartModel): Boolean = data.summary.any { it.alias == "vat" }

    /** The coupon's date. */
    fun getPaymentMethod(data: SummaryCartModel, time: String): String = if (coupon(data) != null) time else ""

    /** The coupon's type. */
    fun getCurrencyCode(data: SummaryCartModel): String = coupon(data)?.appliedType.orEmpty()

    /** The coupon's id; 0 without one. */
    fun getQuantity(data: SummaryCartModel): Int = coupon(data)?.appliedId?.toIntOrNull() ?: 0

    /** The bonus's sum. */
    fun getStatus(data: SummaryCartModel): String = bonus(data)?.current?.price?.toString().orEmpty()

    /** The bonus's date. */
    fun getReference(data: SummaryCartModel, time: String): String = if (bonus(data) != null) time else ""

    /** The deposit's sum. */
    fun getCustomerType(data: SummaryCartModel): String = deposit(data)?.current?.price?.toString().orEmpty()

    /** The deposit's date. */
    fun getComment(data: SummaryCartModel, time: String): String = if (deposit(data) != null) time else ""

    private fun coupon(data: SummaryCartModel) = data.sections.firstNotNullOfOrNull { it.coupon?.takeIf { c -> c.appliedId != null } }

    private fun bonus(data: SummaryCartModel) = data.sections.firstNotNullOfOrNull { it.bonus?.takeIf { b -> b.applied }?.value }

    private fun deposit(data: SummaryCartModel) = data.sections.firstNotNullOfOrNull { it.deposit?.takeIf { d -> d.applied }?.value }
}
