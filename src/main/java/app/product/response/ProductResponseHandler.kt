/*
 * Updates the single ProductModel of a ProductResponse in place with its stored basket quantity
 * and two boolean preferences. These are read through the storage and prefsStorage members
 * inherited from StorageAccessor. isNotEmpty treats a response as non-empty whenever data is
 * non-null.
 */
package app.product.response

import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import de.lanvivex.core.db.getBoolean
import de.lanvivex.core.db.models.ProductModel
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.ProductResponse
import kotlinx.coroutines.flow.first

class ProductResponseHandler : StorageAccessor(), ResponseStrategy {

    /**
     * The basket quantity is set first, then the two flags, each awaiting its own read.
     */
    override suspend fun execute(response: DefaultResponse) = (response as ProductResponse).data.run {
        updateBasketQty(this)
        updatePartProposal(this)
        updateTyresProposal(this)
    }

    override fun isNotEmpty(response: DefaultResponse) = (response as ProductResponse).data != null


    private suspend fun updatePartProposal(model: ProductModel) {
        model.isPartProposalEnabled = prefsStorage.getBoolean("is_tyres_alternative_enabled").first()
    }

    private suspend fun updateTyresProposal(model: ProductModel) {
        model.isTyresProposalEnabled = prefsStorage.getBoolean("i_part_alternative_enabled").first()
    }

    private suspend fun updateBasketQty(model: ProductModel) {
        // A null quantity from the basket falls back to the model's defaultQty.
        model.qty = storage.basket().qtyById(model.id) ?: model.defaultQty
    }
}
