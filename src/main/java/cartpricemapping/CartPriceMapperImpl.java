/*
 * Implements CartPriceMapper over a PriceMapper held in a final field.
 */
package cartpricemapping;

import de.lanvivex.domain.product.mapper.PriceMapper;

public class CartPriceMapperImpl implements CartPriceMapper {
    private final PriceMapper priceMapper;

    public CartPriceMapperImpl(PriceMapper priceMapper) {
        this.priceMapper = priceMapper;
    }
}
