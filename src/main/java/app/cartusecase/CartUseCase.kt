package app.cartusecase

import app.api2.ApiSuccess
import app.api2.toResult
import app.core2.BaseCoroutinePresenter
import de.lanvivex.core.models.api.request.basket.AddCartRequest
import de.lanvivex.core.models.api.request.basket.AddCartRequestBuilder
import de.lanvivex.core.models.api.request.basket.ProductIdsInCartRequestBuilder
import de.lanvivex.core.models.api.response.cart.AddCartResponse
import de.lanvivex.core.models.api.response.cart.CartIdsResponse
import de.lanvivex.domain.cart.data.result.AddedCartResult
import kotlinx.coroutines.flow.first

/**
 * The cart calls of the search screen: puts a product into the cart and reads the ids of the
 * products already in it.
 */
class CartUseCase : BaseCoroutinePresenter() {

    suspend fun addToCart(productId: Long, quantity: Int): Result<AddedCartResult> {
        val request = AddCartRequestBuilder().articles(listOf(AddCartRequest.Article(productId, quantity))).build()
        // Only success or failure is kept; the response body is dropped.
        return remoteSource.execute<AddCartResponse>(request).toResult().map { AddedCartResult() }
    }

    /** The ids of the products in the cart, as text (its handler serves them as a flow: the first list); none when the request fails. */
    suspend fun getCartItems(): List<String> {
        val result = remoteSource.flowRequest<CartIdsResponse>(ProductIdsInCartRequestBuilder().build()).first()
        return (result as? ApiSuccess)?.data?.getResponse().orEmpty().map { it.toString() }
    }
}
