/*
 * Sets one boolean preference as the tyres-proposal flag on every item in a similar-products
 * response's data list. isNotEmpty checks the response collection instead, through
 * CollectionUtils.
 */
package app.product.response

import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import app.support.CollectionUtils
import de.lanvivex.core.db.models.ShortProductModel
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.SimilarProductResponse
import kotlinx.coroutines.flow.first

class SimilarProposalStep : StorageAccessor(), ResponseStrategy {

    override suspend fun execute(response: DefaultResponse) {

        // This bare cast smart-casts response for the rest of the method and throws
        // ClassCastException for other types.
        response as SimilarProductResponse

        val propose = prefsStorage
            .getBoolean("i_part_alternative_enabled")
            .first()

        response
            .data
            .forEach { item ->

                item.applyTyresProposal(propose)
            }
    }

    private fun ShortProductModel.applyTyresProposal(value: Boolean) {
        isTyresProposalEnabled = value
    }

    override fun isNotEmpty(response: DefaultResponse): Boolean {

        val similarResponse = response as SimilarProductResponse

        return CollectionUtils.isNotEmpty(similarResponse.response)
    }
}
