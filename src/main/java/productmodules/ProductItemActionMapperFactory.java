package productmodules;

import de.lanvivex.product.mapper.ProductItemActionMapper;

public final class ProductItemActionMapperFactory {

    public static ProductItemActionMapper provide(ProductMapperModule productMapperModule) {
        return new ProductItemActionMapper(productMapperModule);
    }
}
