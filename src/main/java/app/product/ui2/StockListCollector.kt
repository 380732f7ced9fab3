/*
 * Collects lists of ids and updates the product page's advice and wishlist visibility on the main
 * dispatcher. An out-of-stock product shows the advice and stops there. Otherwise the advice is
 * hidden, and the wishlist is shown only when the list holds the current product's id.
 */
package app.product.ui2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class StockListCollector(
    private val presenter: ProductPagePresenter
) : FlowCollector<List<Long>> {
    override suspend fun emit(value: List<Long>) {
        collectStockList(value)
    }

    suspend fun collectStockList(it: List<Long>) {
        withContext(ProductPagePresenter.readDispatcherProvider(presenter).main()) {
            val product = ProductPagePresenter.readProduct(presenter)
            if (product != null && !product.inStock) {
                (presenter.view as? ProductDetailsContract)?.showAdvice()
                return@withContext
            }
            when {
                // With no product loaded, the id is null, which a List<Long> never contains, so
                // the wishlist is hidden.
                it.contains(ProductPagePresenter.readProduct(presenter)?.id) -> {
                    (presenter.view as? ProductDetailsContract)?.hideAdvice()
                    (presenter.view as? ProductDetailsContract)?.setWishlistVisible(true)
                }

                else -> {
                    (presenter.view as? ProductDetailsContract)?.hideAdvice()
                    (presenter.view as? ProductDetailsContract)?.setWishlistVisible(false)
                }
            }
        }
    }
}
