/*
 * provide returns a new ProductUIProposalMapperImpl on every call. It ignores the module it is
 * given.
 */
package productmodules;

import de.lanvivex.product.mapper.ProductUIProposalMapper;
import de.lanvivex.product.mapper.ProductUIProposalMapperImpl;

public final class ProductUIProposalMapperFactory {

    public static ProductUIProposalMapper provide(ProductMapperModule productMapperModule) {
        return new ProductUIProposalMapperImpl();
    }
}
