package productmodules;

import de.lanvivex.product.mapper.ProductUIProposalMapper;

public final class ProductUIProposalMapperFactory {

    public static ProductUIProposalMapper provide(ProductMapperModule productMapperModule) {
        return new ProductUIProposalMapper(productMapperModule);
    }
}
