/*
 * Declares the injection entry point that ProductDetailsViewBase calls on its generated component.
 */
package app.product.view;

import de.lanvivex.product.ui.view.ProductDetailsView;

public interface ProductDetailsViewInjector {
    void injectProductDetailsView(ProductDetailsView fragment);
}
