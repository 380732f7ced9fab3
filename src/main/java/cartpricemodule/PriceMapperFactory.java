package cartpricemodule;

import productmapping.PriceMapper;

public final class PriceMapperFactory {

    public static PriceMapper provide() {
        return new PriceMapper();
    }
}
