/*
 * Implements OfferMapper and keeps the PriceMapper passed to its constructor in a final field.
 */
package offermapping;

import de.lanvivex.domain.product.mapper.PriceMapper;

public class OfferMapperImpl implements OfferMapper {
    private final PriceMapper priceMapper;

    public OfferMapperImpl(PriceMapper priceMapper) {
        this.priceMapper = priceMapper;
    }
}
