/*
 * Holds a product repository, an untyped feature-toggles object and the app config, each set once
 * by the constructor; it declares no methods that use them.
 */
package feature42;

import app.product.repo.ProductRepository;
import config.AppConfig;

public final class ProductInteractor {
    private final ProductRepository productRepository;
    private final Object featureToggles;
    private final AppConfig appConfig;

    public ProductInteractor(ProductRepository productRepository, Object featureToggles, AppConfig appConfig) {
        this.productRepository = productRepository;
        this.featureToggles = featureToggles;
        this.appConfig = appConfig;
    }
}
