package app.data

import app.vehicle.CatalogProduct
import app.vehicle.SimilarUiModel

/**
 * A product card block around the product's similar-products model; the card's block list shows it as a
 * [Repository], whose store is that model.
 */
interface ProductBlockUiModel : Repository {
    val similarUiModel: SimilarUiModel

    override fun getStore(): CatalogProduct = similarUiModel
}
