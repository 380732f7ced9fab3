/*
 * Product repository contract that also listens for state. Its suspending calls add, save, remove
 * and load products and change cart quantities, each taking a Continuation last, while favorites
 * and product ids are exposed as Flows that callers collect.
 */
package app.product.repo;

import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.data.ShortProductUi;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import app.core2.StateListener;

import kotlin.coroutines.Continuation;

public interface ProductRepository extends StateListener {
    Object addProduct(ProductUI productUI, Continuation continuation);

    Object addShortProduct(ShortProductUi shortProductUi, Continuation continuation);

    /**
     * Identifies the cart line by its item id and its product id together.
     */
    Object changeCartItemQuantity(long itemId, long productId, int quantity, Continuation continuation);

    Flow<Integer> getFavoritesFlow();

    Flow<List<Long>> getProductsFlow();

    Object loadProductById(long productId, int mode, Continuation continuation);

    Object removeProducts(List<ProductUI> products, Continuation continuation);

    Object saveProducts(List<ShortProductUi> products, Continuation continuation);
}
