package productdetailsmodules;

public final class ProductDetailsMapperModuleFactory {

    public static ProductDetailsMapperModule provide(ProductDetailsMapperModule productDetailsMapperModule) {
        return new ProductDetailsMapperModule(productDetailsMapperModule);
    }
}
