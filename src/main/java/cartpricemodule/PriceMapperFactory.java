/*
 * Returns a new PriceMapperImpl on each call, typed as the PriceMapper interface.
 */
package cartpricemodule;

import de.lanvivex.domain.product.mapper.PriceMapper;
import de.lanvivex.domain.product.mapper.PriceMapperImpl;

public final class PriceMapperFactory {

    public static PriceMapper provide() {
        return new PriceMapperImpl();
    }
}
