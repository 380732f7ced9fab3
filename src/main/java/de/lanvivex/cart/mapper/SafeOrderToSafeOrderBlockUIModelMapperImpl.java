/*
 * Converts a domain safe-order model into a SafeOrderBlock UI object. The nested info goes through
 * SafeOrderInfoMapper, and the applied flag, price and original price are copied unchanged. A null
 * model yields null.
 */
package de.lanvivex.cart.mapper;

import de.lanvivex.cart.ui.model.safeorder.SafeOrderInfoUIModel;
import de.lanvivex.domain.commonv7.data.SafeOrderModel;
import de.lanvivex.domain.product.data.model.PriceUI;

import safeorder.SafeOrderBlock;

import cart.mapper.SafeOrderInfoMapper;

public class SafeOrderToSafeOrderBlockUIModelMapperImpl implements SafeOrderToSafeOrderBlockUIModelMapper {
    /**
     * Created once in the constructor and reused by every mapSafeOrder call.
     */
    public final SafeOrderInfoMapper safeOrderInfoMapper;

    public SafeOrderToSafeOrderBlockUIModelMapperImpl() {
        this.safeOrderInfoMapper = new SafeOrderInfoMapper();
    }

    @Override
    public SafeOrderBlock mapSafeOrder(SafeOrderModel safeOrder) {
        if (safeOrder == null) {
            return null;
        }
        // The result of getInfo() is passed on without a null check.
        SafeOrderInfoUIModel safeOrderInfoUiModel = this.safeOrderInfoMapper.toSafeOrderInfoUiModel(safeOrder.getInfo());
        boolean applied = safeOrder.getApplied();
        PriceUI price = safeOrder.getPrice();
        PriceUI originalPrice = safeOrder.getOriginalPrice();
        return new SafeOrderBlock(safeOrderInfoUiModel, applied, price, originalPrice);
    }
}
