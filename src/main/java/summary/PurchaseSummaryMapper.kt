package summary

import de.lanvivex.checkout.analytics.action.PaymentAction
import de.lanvivex.checkout.mapper.ShortProductUiToProductItemActionMapper
import de.lanvivex.domain.summary.data.SummaryCartModel
import de.lanvivex.tracker.action.ProductItemAction
import locator.ServiceLocator

/**
 * What the purchase tracking (PurchaseActionMapperImpl) reads of the order's cart summary.
 */
class PurchaseSummaryMapper {

    private val itemMapper by lazy(LazyThreadSafetyMode.NONE) {
        ServiceLocator.getMapper(ShortProductUiToProductItemActionMapper::class.java)
    }

    /** The articles of all sections, each tracked at its position in the order. */
    fun getItems(data: SummaryCartModel): List<ProductItemAction> =
        itemMapper.mapItems(data.sections.flatMap { it.items })

    /** The summary's delivery line; 0.0 when it has none. */
    fun getShippingCost(data: SummaryCartModel): Double =
        data.summary.find { it.alias == "delivery" }?.value?.current?.price ?: 0.0

    /** Feeds PurchaseAction.isSafeOrder: whether a section's safe order is applied. */
    fun hasFreeShipping(data: SummaryCartModel): Boolean =
        data.sections.any { it.safeOrder?.applied == true }

    fun getPaymentAction(data: SummaryCartModel): PaymentAction =
        PaymentAction(data.payment.id, data.payment.title, data.payment.alias)
}
