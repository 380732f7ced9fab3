package cartpricemapping;

import productmapping.PriceMapper;

public class CartPriceMapperImpl implements CartPriceMapper {
    private final PriceMapper priceMapper;

    public CartPriceMapperImpl(PriceMapper priceMapper) {
        this.priceMapper = priceMapper;
    }
}
