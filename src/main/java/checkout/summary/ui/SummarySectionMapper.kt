/*
 * Turns a summary section into product item UI models and picks section-level extras from the
 * summary context. Items go through a lazily fetched mapper, then click handlers from the context
 * are attached to their links. Only a section without a header id receives the context's BeldeLix
 * and fallback model.
 */
package checkout.summary.ui

import app.data.mapping.MapperModule
import de.lanvivex.checkout.ui.iumodel.SummaryProductItemUIModel
import de.lanvivex.checkout.ui.iumodel.mapper.ProductUIToSummaryProductItemUIModelMapper
import de.lanvivex.domain.beldelix.data.BeldeLixUI
import de.lanvivex.domain.summary.data.SummarySectionModel
import de.lanvivex.shared.data.UIModel
import locator.ServiceLocator
import summary.SummaryContext

class SummarySectionMapper {
    /**
     * Created on first use without synchronisation, so access must stay on one thread;
     * MapperModule is constructed before the service-locator lookup.
     */
    val mapper: ProductUIToSummaryProductItemUIModelMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(ProductUIToSummaryProductItemUIModelMapper::class.java)
    }

    fun buildSummaryItems(
        section: SummarySectionModel,
        contextDTO: SummaryContext
    ): List<SummaryProductItemUIModel> {
        // Items the mapper returns as null are dropped.
        val summaryItems = mapper.mapProductItems(section.items, contextDTO.itemsConfig).filterNotNull()
        val vatLinks = summaryItems.mapNotNull { it.vat }
            .flatMap { it.links }
        // Handlers are set by mutating the link objects inside the returned items.
        vatLinks.forEach { it.onClick = contextDTO.linkActions.onVatClick }
        val moneyLinks = summaryItems.mapNotNull { it.moneyBackText }
            .flatMap { it.links }
        moneyLinks.forEach { it.onClick = contextDTO.linkActions.onMoneyBackClick }
        return summaryItems
    }

    fun hasNoHeaderId(section: SummarySectionModel): Boolean = section.header?.id == null

    fun resolveBeldeLix(model: SummarySectionModel, contextDTO: SummaryContext): BeldeLixUI? =
        if (model.header?.id == null) contextDTO.beldeLix else null

    fun resolveFallbackModel(model: SummarySectionModel, contextDTO: SummaryContext): UIModel? =
        if (model.header?.id == null) contextDTO.fallbackModel else null
}
