/*
 * Wraps a SimilarUiModel as a product block; both diff identities are its id as a string.
 */
package app.data

import app.vehicle.SimilarUiModel

data class ProductBlockSimilarUiModel(override val similarUiModel: SimilarUiModel) : ProductBlockUiModel {
    override fun diffUtilsContentIdentity(): String = similarUiModel.id.toString()

    override fun diffUtilsItemIdentity(): String = similarUiModel.id.toString()
}
