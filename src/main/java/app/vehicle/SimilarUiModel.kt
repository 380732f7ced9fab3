/*
 * Exposes a similar-product record through the CatalogProduct interface by returning its private
 * constructor values from the interface getters. The mapping is by position, not by name: isActive
 * returns isSuitable, isFavorite returns isSuitableForAllCars, getCategory returns the tyre info,
 * getDetails the review model and getCover the seller model.
 */
package app.vehicle

import de.lanvivex.product.data.models.ReviewUiModel
import de.lanvivex.product.data.models.SellerUiModel
import de.lanvivex.product.data.models.TyreInfoUiModel

data class SimilarUiModel(
    private val id: Long,
    private val title: String,
    private val brand: String?,
    private val isTyre: Boolean,
    private val isSuitable: Boolean,
    private val isSuitableForAllCars: Boolean,
    private val tyreInfoUiModel: TyreInfoUiModel,
    private val reviewUiModel: ReviewUiModel,
    private val sellerUiModel: SellerUiModel?
) : CatalogProduct {
    override fun getId(): Long = id

    override fun getTitle(): String = title

    override fun getBrand(): String? = brand

    override fun isTyre(): Boolean = isTyre

    override fun isActive(): Boolean {
        return isSuitable
    }

    override fun isFavorite(): Boolean {
        return isSuitableForAllCars
    }

    override fun getCategory(): TyreInfoUiModel {
        return tyreInfoUiModel
    }

    override fun getDetails(): ReviewUiModel {
        return reviewUiModel
    }

    /**
     * Null when the record was built without a seller model.
     */
    override fun getCover(): SellerUiModel? {
        return sellerUiModel
    }
}
