/*
 * provide returns a new ProductItemActionMapperImpl on each call. It does not read the module
 * argument.
 */
package productmodules;

import de.lanvivex.product.mapper.ProductItemActionMapper;
import de.lanvivex.product.mapper.ProductItemActionMapperImpl;

public final class ProductItemActionMapperFactory {

    public static ProductItemActionMapper provide(ProductMapperModule productMapperModule) {
        return new ProductItemActionMapperImpl();
    }
}
