/*
 * Fills the single ProductItem of a ProductDetailsResponse with its basket quantity and two
 * proposal flags. It uses storage and prefsStorage inherited from StorageAccessor. execute changes
 * the item in place, while isNotEmpty only checks that data is present.
 */
package app.product.response

import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import de.lanvivex.core.db.getBoolean
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.ProductDetailsResponse
import kotlinx.coroutines.flow.first

class ProductDetailsHandler : StorageAccessor(), ResponseStrategy {

    /**
     * The three updates run in turn, and each suspends until its read completes.
     */
    override suspend fun execute(response: DefaultResponse) = (response as ProductDetailsResponse).data.run {
        updateBasketQty(this)
        updatePartProposal(this)
        updateTyresProposal(this)
    }

    override fun isNotEmpty(response: DefaultResponse) = (response as ProductDetailsResponse).data != null


    private suspend fun updatePartProposal(item: ProductItem) {
        // first() takes only the first value the preference flow emits.
        item.isPartProposalEnabled = prefsStorage.getBoolean("is_tyres_alternative_enabled").first()
    }

    private suspend fun updateTyresProposal(item: ProductItem) {
        item.isTyresProposalEnabled = prefsStorage.getBoolean("i_part_alternative_enabled").first()
    }

    private suspend fun updateBasketQty(item: ProductItem) {
        // If qtyById yields null, defaultQty is used instead.
        item.qty = storage.basket().qtyById(item.id) ?: item.defaultQty
    }
}
