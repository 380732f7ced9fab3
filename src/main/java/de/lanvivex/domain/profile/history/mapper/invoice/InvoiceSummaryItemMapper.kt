/*
 * Maps one invoice summary line to a UI pair of an annotated title and a formatted price. An empty
 * title is filled with a resource text chosen by the item's alias.
 */
package de.lanvivex.domain.profile.history.mapper.invoice

import de.lanvivex.core.models.api.response.orderhistory.invoice.SummaryItem
import de.lanvivex.domain.profile.history.data.marketplace.payment.OrderPaymentInfoUI
import de.lanvivex.domain.system.mapper.AnnotatedStringMapper
import locator.ServiceLocator
import app.data.mapping.Mapper
import app.mappers.PriceModelMapper2
import resources.ResourcesProvider

abstract class InvoiceSummaryItemMapper : Mapper {
    /**
     * Resolved when the mapper is constructed, so the ServiceLocator must already provide it.
     */
    private val annotatedStringMapper: AnnotatedStringMapper =
        ServiceLocator.getService(AnnotatedStringMapper::class.java)
    private val formatter = PriceModelMapper2()

    fun mapSummaryItem(
        item: SummaryItem, resourcesProvider: ResourcesProvider
    ): OrderPaymentInfoUI {
        // A null mapping result throws instead of producing an item without a title.
        val annotatedStringUI = annotatedStringMapper.mapItem(item.title)
            ?: throw IllegalArgumentException("AnnotatedStringUI should not be null")

        val Title = annotatedStringUI.text.ifEmpty {
            // Reached only when the mapped text is empty. For example, alias "discount" gives
            // discountTitle(), while an unknown alias leaves the text empty.
            when (item.alias) {
                "bonus" -> resourcesProvider.bonusTitle()
                "deliveryCost" -> resourcesProvider.deliveryCostTitle()
                "paymentCost" -> resourcesProvider.paymentCostTitle()
                "discount" -> resourcesProvider.discountTitle()
                "articlesTotal" -> resourcesProvider.articlesTotalTitle()
                "surcharge" -> resourcesProvider.surchargeTitle()
                "deposit" -> resourcesProvider.depositTitle()
                else -> annotatedStringUI.text
            }
        }

        return OrderPaymentInfoUI(annotatedStringUI.copy(
            text = Title
        ), formatter.formattedPrice(item.value))
    }
}
