package app.data

import app.vehicle.SimilarUiModel

data class ProductBlockSimilarUiModel(override val similarUiModel: SimilarUiModel) : ProductBlockUiModel {
    /**
     * Both identities use the id alone, so blocks with equal ids also count as equal content.
     */
    override fun diffUtilsContentIdentity(): String = similarUiModel.getId().toString()

    override fun diffUtilsItemIdentity(): String = similarUiModel.getId().toString()
}
