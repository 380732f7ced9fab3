/*
 * A LifecycleListener told of product clicks and of count changes, with both the count before the
 * change and the count after it.
 */
package app.product.listener;

import de.lanvivex.domain.product.data.ProductUI;

import io.LifecycleListener;

public interface ProductListener extends LifecycleListener {
    void onProductClicked(ProductUI product);
    void onProductCountChanged(ProductUI product, int oldCount, int newCount);
}
