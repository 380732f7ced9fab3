package offermapping;

import productmapping.PriceMapper;

public class OfferMapperImpl implements OfferMapper {
    private final PriceMapper priceMapper;

    public OfferMapperImpl(PriceMapper priceMapper) {
        this.priceMapper = priceMapper;
    }
}
