package app.product.repo

import de.lanvivex.domain.cart.data.result.AddedCartResult
import de.lanvivex.domain.cart.data.result.DeletedCartResult
import de.lanvivex.domain.cart.data.result.UpdateCartResult
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.product.data.ReplaceProductResult
import de.lanvivex.domain.product.data.ShortProductUi
import kotlinx.coroutines.flow.Flow

/**
 * The cart as the product screens see it: adding, changing and removing articles, and the flows of
 * the article ids in the cart and of their count.
 */
interface ProductRepository {
    suspend fun addProduct(ui: ProductUI): Result<UpdateCartResult>

    suspend fun addShortProduct(ui: ShortProductUi): Result<AddedCartResult>

    /**
     * The cart line cartItemId is replaced by productId at the given quantity.
     */
    suspend fun changeCartItemQuantity(cartItemId: Long, productId: Long, quantity: Int): Result<ReplaceProductResult>

    fun getFavoritesFlow(): Flow<Int>

    fun getProductsFlow(): Flow<List<Long>>

    suspend fun loadProductById(id: Long, qty: Int): Result<AddedCartResult>

    suspend fun removeProducts(products: List<ProductUI>): Result<UpdateCartResult>

    suspend fun saveProducts(products: List<ShortProductUi>): Result<AddedCartResult>

    suspend fun removeProductFromCart(ui: ProductUI): Result<DeletedCartResult>

    suspend fun deleteArticlesFromCart(articles: List<ProductUI>): Result<DeletedCartResult>

    suspend fun addProductToCart(product: ProductUI): Result<AddedCartResult>
}
