package productdetailsmodules;

import apiclients.ApiFactory;

public final class ProductDetailsDataModuleFactory {

    public static ProductDetailsDataModule provide(ProductDetailsDataModule productDetailsDataModule, ApiFactory apiFactory) {
        return new ProductDetailsDataModule(productDetailsDataModule, apiFactory);
    }
}
