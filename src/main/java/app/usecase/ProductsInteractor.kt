package app.usecase

import de.lanvivex.domain.deeplink.data.PromoData

/** Loads the product lists and products the screens show; results carry the mapped UI models. */
interface ProductsInteractor {
    suspend fun loadProductsBySubcategory(subcategoryId: Long, carId: Long?, filters: Map<String, String>): Result<Any?>
    suspend fun loadPromoProducts(carId: Long, data: PromoData, filters: Map<String, String>): Result<Any?>
    suspend fun loadTopProductsForCar(carId: Long): Result<Any>
    suspend fun loadProduct(productId: Long, carId: Long): Any?
    suspend fun loadTyres(group: String, filters: Map<String, String>): Result<Any?>
}
