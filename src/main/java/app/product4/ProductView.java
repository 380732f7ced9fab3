/*
 * Lifecycle-aware product screen that shows a ProductUI, shows its image at a given offset and
 * width, or shows an empty state.
 */
package app.product4;

import androidx.annotation.NonNull;

import de.lanvivex.domain.product.data.ProductUI;

import io.LifecycleListener;

/**
 * View interface for the product screen.
 */
public interface ProductView extends LifecycleListener {

    void showProduct(@NonNull ProductUI productUI);

    void showProductImage(
            @NonNull ProductUI productUI,
            int offset,
            int width
    );

    void showEmptyState();
}
