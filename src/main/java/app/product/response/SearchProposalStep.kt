/*
 * Applies proposal flags to search results. It reads two boolean preferences and writes them onto
 * every product item of a SearchResponse. isNotEmpty checks the product list nested inside the
 * response instead.
 */
package app.product.response

import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import de.lanvivex.core.db.models.ShortProductModel
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.SearchResponse
import kotlinx.coroutines.flow.first

class SearchProposalStep : StorageAccessor(), ResponseStrategy {

    /**
     * The cast throws ClassCastException for any other response type.
     */
    override suspend fun execute(response: DefaultResponse) {

        (response as SearchResponse)
            .run {
                applyProposalFlags(getProductItems())
            }
    }

    /**
     * The nested response must be non-null, or the !! throws NullPointerException; an empty item
     * list yields false.
     */
    override fun isNotEmpty(response: DefaultResponse): Boolean = (response as SearchResponse)
        .response!!
        .productItems
        .isNotEmpty()


    private fun ShortProductModel.setPartProposal(isPartProposalEnabled: Boolean) {
        this.isPartProposalEnabled = isPartProposalEnabled
    }

    private fun ShortProductModel.setTyresProposal(isTyresProposalEnabled: Boolean) {
        this.isTyresProposalEnabled = isTyresProposalEnabled
    }

    /**
     * Each preference flow is read with first(), which suspends until it emits one value. A null
     * item list is skipped, so no item changes.
     */
    private suspend fun applyProposalFlags(productItems: List<ShortProductModel>?) {
        val tyresProposal =
            prefsStorage.getBoolean("is_tyres_alternative_enabled").first()

        val partProposal =
            prefsStorage.getBoolean("i_part_alternative_enabled").first()

        productItems?.forEach { item ->

            item.setPartProposal(tyresProposal)
            item.setTyresProposal(partProposal)
        }
    }
}
