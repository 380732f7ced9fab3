/*
 * Turns summary sections into item block UI models. For each section it decides which shared
 * title, delivery threshold and annotated text the section receives, then hands the result to the
 * subclass's mapItemBlock.
 */
package de.lanvivex.checkout.ui.iumodel.mapper

import summary.SummaryContext
import threshold.ThresholdProgress
import de.lanvivex.checkout.ui.iumodel.SummaryItemBlockUIModel
import de.lanvivex.domain.summary.data.SummarySectionModel
import app.data.mapping.Mapper

abstract class SummarySectionToSummaryItemBlockUIModelMapper : Mapper {
    abstract fun mapItemBlock(
        item: SummarySectionModel,
        contextDTO: SummaryContext,
        dataDTO: ThresholdProgress,
    ): SummaryItemBlockUIModel

    /**
     * This returns one block per section, in input order, and an empty list gives an empty result.
     */
    fun mapItems(
        items: List<SummarySectionModel>,
        contextDTO: SummaryContext,
        dataDTO: ThresholdProgress,
    ): List<SummaryItemBlockUIModel> {
        return items.mapIndexed { index, model ->
            // Only the first block without a header keeps the title; blocks without a header get the threshold and annotated string
            val isBlockWithoutHeader = model.header?.id == null
            // For sections [no header, header id 5, no header], only index 0 gets the title. If
            // index 0 has a header, no block gets the title.
            val title = if (index == 0 && isBlockWithoutHeader) contextDTO.title else null
            val context = contextDTO.copy(title = title)
            val deliveryThreshold =
                if (isBlockWithoutHeader) dataDTO.deliveryThreshold else null
            val deliveryIndicator =
                if ((deliveryThreshold)?.indicatorActive == true) {
                    dataDTO.deliveryThreshold
                } else null
            val annotatedView =
                if (isBlockWithoutHeader) dataDTO.annotatedStringUI else null
            return@mapIndexed mapItemBlock(
                model,
                context,
                dataDTO.itemData(deliveryIndicator, annotatedView),
            )
        }
    }
}
