/*
 * Sends cart changes to a remote API and streams cart state back. Each suspend operation builds an
 * add, update or delete request, sends it through getRemoteSource().requestSuspend, and turns the
 * reply into a Result holding a fresh empty result object, with failures passed through
 * toFailureResult. In update requests a quantity of 0 takes an article out, and any other quantity
 * sets it. Two flow methods open request flows on the IO dispatcher and wrap them in private Flow
 * adapters. The adapters unwrap each ApiResult into a plain list of ids or a count.
 */
package app.product.repo

import app.api2.ApiResult
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.toResult
import app.core2.BaseCoroutinePresenter
import app.data.mapping.MapperModule
import app.data.mapping.withCounter
import de.lanvivex.core.models.api.request.basket.AddCartRequest
import de.lanvivex.core.models.api.request.basket.AddCartRequestBuilder
import de.lanvivex.core.models.api.request.basket.CartCountRequestBuilder
import de.lanvivex.core.models.api.request.basket.DeleteCartRequest
import de.lanvivex.core.models.api.request.basket.DeleteCartRequestBuilder
import de.lanvivex.core.models.api.request.basket.ProductIdsInCartRequest
import de.lanvivex.core.models.api.request.basket.ProductIdsInCartRequestBuilder
import de.lanvivex.core.models.api.request.basket.UpdateCartRequest
import de.lanvivex.core.models.api.request.basket.UpdateCartRequestBuilder
import de.lanvivex.core.models.api.response.cart.CartCountResponse
import de.lanvivex.core.models.api.response.cart.CartIdsResponse
import de.lanvivex.domain.api.error.toFailureResult
import de.lanvivex.domain.banners.data.AdditionalCydeNix
import de.lanvivex.domain.cart.data.result.AddedCartResult
import de.lanvivex.domain.cart.data.result.DeletedCartResult
import de.lanvivex.domain.cart.data.result.UpdateCartResult
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.product.data.ReplaceProductResult
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.related.mapper.RelatedCartMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

class RelatedCartViewModel: BaseCoroutinePresenter(), ProductRepository {
    private val relatedCartMapper by lazy {
        MapperModule().get<RelatedCartMapper>()
    }
    private val bannerTypes by lazy {
        setOf(
            AdditionalCydeNix.Type.NEW_USER_OFFER_DELIVERY,
            AdditionalCydeNix.Type.NEW_USER_OFFER_COUPON,
            AdditionalCydeNix.Type.SECOND_ORDER_DELIVERY,
        )
    }

    /**
     * A non-zero qty goes to removeProducts, which sends an update with that quantity. For
     * example, qty 3 sends article (id, 3). A qty of 0 sends a delete for the product instead, and
     * only this path calls notifyResult, and only on success.
     */
    override suspend fun addProduct(ui: ProductUI): Result<UpdateCartResult> {
        // Ненулевое количество обновляется, нулевое удаляет товар из корзины
        if (ui.qty != 0) {
            return removeProducts(listOf(ui))
        }
        return removeProductFromCart(ui)
            .map { UpdateCartResult() }
            .onSuccess { notifyResult(it) }
    }

    suspend fun removeProductFromCart(ui: ProductUI): Result<DeletedCartResult> =
        deleteArticlesFromCart(listOf(ui))

    /**
     * Whatever the add response holds is dropped, so success carries only a new AddedCartResult.
     */
    private suspend fun addArticlesToCart(
        articles: List<AddCartRequest.Article>
    ): Result<AddedCartResult> {
        val request = AddCartRequestBuilder()
            .articles(articles)
            .build()
        val remoteSource = getRemoteSource()

        return remoteSource
            .requestSuspend(request)
            .toResult()
            .map { AddedCartResult() }
            .toFailureResult()
    }

    /**
     * Uses the same request/convert chain as addArticlesToCart, but with an update request, and
     * still reports success as AddedCartResult.
     */
    private suspend fun sendCartUpdate(articles: List<UpdateCartRequest.Article>):
            Result<AddedCartResult> {
        val request = UpdateCartRequestBuilder()
            .articles(articles)
            .build()

        return getRemoteSource()
            .requestSuspend(request)
            .toResult()
            .map { AddedCartResult() }
            .toFailureResult()
    }

    /**
     * Only each product's id reaches the request, because the quantity is fixed at 0. Two products
     * therefore become two (id, 0) articles in one delete call.
     */
    suspend fun deleteArticlesFromCart(
        articles: List<ProductUI>
    ): Result<DeletedCartResult> {
        val request = DeleteCartRequestBuilder()
            .articles(
                // при удалении количество всегда 0
                articles.map {
                    DeleteCartRequest.Article(it.id, 0)
                }
            )
            .build()
        return getRemoteSource()
            .requestSuspend(request)
            .toResult()
            .map { DeletedCartResult() }
            .toFailureResult()
    }


    override suspend fun addShortProduct(ui: ShortProductUi): Result<AddedCartResult> {
        return addArticlesToCart(listOf(AddCartRequest.Article(ui.id, ui.qty)))
    }

    /**
     * distinctUntilChanged runs before the mapping here. It compares whole ApiResult values, so
     * two different results that both map to the same id list are both emitted.
     */
    override fun getProductsFlow(): Flow<List<Long>> {
        val request: ProductIdsInCartRequest =
            ProductIdsInCartRequestBuilder()
                .build()
        val flow = getRemoteSource()
            .requestFlow(request)
            .flowOn(Dispatchers.IO)
            .withCounter()
            .distinctUntilChanged()
        // The cast is unchecked because of generic erasure, so a wrongly typed element would only
        // fail later, when the adapter reads it during collection.
        @Suppress("UNCHECKED_CAST")
        return CartIdsFlow(flow as Flow<ApiResult<CartIdsResponse>>)
    }

    /**
     * Both changes travel in one update request, with the cart item id used as the old article's
     * id. For example, cartItemId 10, productId 20 and quantity 2 send [(10, 0), (20, 2)].
     */
    override suspend fun changeCartItemQuantity(
        cartItemId: Long,
        productId: Long,
        quantity: Int,
    ): Result<ReplaceProductResult> {
        // старый товар убирается (количество 0), новый добавляется с заданным количеством
        val oldArticle = UpdateCartRequest.Article(cartItemId, 0)
        val newArticle = UpdateCartRequest.Article(productId, quantity)
        val request = UpdateCartRequestBuilder()
            .articles(listOf(oldArticle, newArticle))
            .build()

        return getRemoteSource()
            .requestSuspend(request)
            .toResult()
            .map { ReplaceProductResult() }
            .toFailureResult()
    }

    /**
     * Each short product becomes an (id, qty) update article, so a qty of 0 among them removes
     * that product.
     */
    override suspend fun saveProducts(products: List<ShortProductUi>): Result<AddedCartResult> =
        sendCartUpdate(products.map { UpdateCartRequest.Article(it.id, it.qty) })

    /**
     * Unlike getProductsFlow, withCounter and distinctUntilChanged run after the mapping to Int.
     * Repeated equal counts are therefore dropped even when the underlying responses differ.
     */
    override fun getFavoritesFlow(): Flow<Int> {
        val request = CartCountRequestBuilder()
            .build()
        val flow = getRemoteSource()
            .requestFlow(request)
            .flowOn(Dispatchers.IO)
        @Suppress("UNCHECKED_CAST")
        return CartCountFlow(flow as Flow<ApiResult<CartCountResponse>>).withCounter().distinctUntilChanged()
    }

    /**
     * The quantities are sent as given, so this sets quantities rather than only removing: qty 0
     * removes a product, and any other value replaces its quantity.
     */
    override suspend fun removeProducts(products: List<ProductUI>):
            Result<UpdateCartResult> {
        val request = UpdateCartRequestBuilder()
            .articles(
                products.map {
                    UpdateCartRequest.Article(it.id, it.qty)
                }
            )
            .build()
        val remoteSource = getRemoteSource()

        return remoteSource
            .requestSuspend(request)
            .toResult()
            .map { UpdateCartResult() }
            .toFailureResult()
    }

    /**
     * Adds the product with its current qty in a single-article add request.
     */
    suspend fun addProductToCart(product: ProductUI): Result<AddedCartResult> {
        val productArticle =
            AddCartRequest.Article(
                product.id,
                product.qty,
            )
        return addArticlesToCart(listOf(productArticle))
    }

    /**
     * Despite the load wording, this sends an add request for the given id and quantity.
     */
    override suspend fun loadProductById(id: Long, qty: Int): Result<AddedCartResult> =
        addArticlesToCart(listOf(AddCartRequest.Article(id, qty)))

    /**
     * This is a cold adapter: each collect starts a fresh collection of the wrapped request flow,
     * and every upstream element is forwarded once, after mapping.
     */
    private class CartIdsFlow(private val flow: Flow<ApiResult<CartIdsResponse>>) :
        Flow<List<Long>> {

        override suspend fun collect(collector: FlowCollector<List<Long>>) {
            flow.collect(CartIdsCollector(collector))
        }

        private class CartIdsCollector(
            private val collector: FlowCollector<List<Long>>
        ) :
            FlowCollector<ApiResult<CartIdsResponse>> {
            override suspend fun emit(value: ApiResult<CartIdsResponse>) {
                // при ошибке или пустом ответе отдаётся пустой список
                val result = value.value
                // Both a null result and a null data field become an empty list, so collectors
                // cannot tell a failed request from an empty cart.
                val emitValue = result?.data ?: emptyList()
                collector.emit(emitValue)
            }
        }
    }

    private class CartCountFlow(private val flow: Flow<ApiResult<CartCountResponse>>) :
        Flow<Int> {

        override suspend fun collect(collector: FlowCollector<Int>) {
            flow.collect(CartCountCollector(collector))
        }

        private class CartCountCollector(
            private val collector: FlowCollector<Int>
        ) :
            FlowCollector<ApiResult<CartCountResponse>> {
            /**
             * The when covers ApiSuccess and Failure. A success emits the count from the response
             * body, and a failure emits 0, so the downstream flow never sees the error itself.
             */
            override suspend fun emit(value: ApiResult<CartCountResponse>) {
                // при ошибке количество товаров в корзине считается нулевым
                val emitValue = when (value) {
                    is ApiSuccess -> {
                        val result = value.data
                        result.data
                    }
                    is Failure -> {
                        val throwable = value.exception
                        0
                    }
                }
                collector.emit(emitValue)
            }
        }
    }
}
