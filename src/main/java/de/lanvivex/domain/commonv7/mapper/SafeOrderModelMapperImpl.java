/*
 * Builds a SafeOrderModel from a safe-order response. The price and original price go through
 * PriceMapper and the nested info through SafeOrderInfoModelMapper; both mappers are fetched from
 * ServiceLocator in the constructor. A null order yields null.
 */
package de.lanvivex.domain.commonv7.mapper;

import de.lanvivex.core.models.api.response.cart.v7.SafeOrder;
import de.lanvivex.domain.commonv7.data.SafeOrderInfoModel;
import de.lanvivex.domain.commonv7.data.SafeOrderModel;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.mapper.PriceMapper;

import locator.ServiceLocator;

public class SafeOrderModelMapperImpl implements SafeOrderModelMapper {

    public final PriceMapper priceMapper;
    public final SafeOrderInfoModelMapper infoMapper;

    public SafeOrderModelMapperImpl() {
        this.priceMapper = ServiceLocator.getMapper(PriceMapper.class);
        this.infoMapper = ServiceLocator.getMapper(SafeOrderInfoModelMapper.class);
    }

    @Override
    public SafeOrderModel toModel(SafeOrder safeOrder) {
        if ( safeOrder == null ) {
            return null;
        }

        boolean applied = safeOrder.getApplied();
        PriceUI price = priceMapper.toPriceUi( safeOrder.getPrice() );
        PriceUI originalPrice = priceMapper.toPriceUi( safeOrder.getOriginalPrice() );
        // A null info is handed on unchanged; SafeOrderInfoModelMapperImpl returns null for it, so
        // the model's info is then null.
        SafeOrderInfoModel info = infoMapper.toInfoModel( safeOrder.getInfo() );

        return new SafeOrderModel(
                applied,
                price,
                originalPrice,
                info
        );
    }
}
