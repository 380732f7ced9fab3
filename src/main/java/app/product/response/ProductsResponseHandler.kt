/*
 * Sets the two proposal flags on each ShortProductModel in the productItems of a ProductsResponse.
 * Each preference is read once per execute call rather than once per item. isNotEmpty requires
 * both a non-null response and a non-empty productItems list.
 */
package app.product.response

import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import app.support.CollectionUtils
import de.lanvivex.core.db.getBoolean
import de.lanvivex.core.db.models.ShortProductModel
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.ProductsResponse
import kotlinx.coroutines.flow.first

class ProductsResponseHandler : StorageAccessor(), ResponseStrategy {
    private fun applyPartProposal(item: ShortProductModel, flag: Boolean) { item.isPartProposalEnabled = flag }
    private fun applyTyresProposal(item: ShortProductModel, flag: Boolean) { item.isTyresProposalEnabled = flag }

    override fun isNotEmpty(response: DefaultResponse): Boolean {
        val productResponse = response as ProductsResponse
        return productResponse.response != null && CollectionUtils.isNotEmpty(productResponse.productItems)
    }


    /**
     * Both preferences are read before the null check, so a null list still costs two reads and
     * then changes nothing.
     */
    private suspend fun updateProposals(list: List<ShortProductModel>?) {
        val proposedPart = prefsStorage.getBoolean("is_tyres_alternative_enabled").first()
        val proposedTyres = prefsStorage.getBoolean("i_part_alternative_enabled").first()
        // Every item receives the same two values, so all items in one response agree.
        list?.forEach { item ->
            applyPartProposal(item, proposedPart)
            applyTyresProposal(item, proposedTyres)
        }
    }

    override suspend fun execute(response: DefaultResponse) = updateProposals(
        (response as ProductsResponse).productItems
    )
}
