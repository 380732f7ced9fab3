/*
 * Converts a safe-order model into the block shown on the summary. The info goes through
 * SafeOrderInfoMapper, while the applied flag, current price and original price are passed on
 * unchanged. A null model maps to null.
 */
package de.lanvivex.checkout.ui.iumodel.mapper;

import de.lanvivex.checkout.data.SafeOrderInfoUI;
import de.lanvivex.checkout.ui.iumodel.SafeOrderBlockUI;
import de.lanvivex.domain.commonv7.data.SafeOrderModel;
import de.lanvivex.domain.product.data.model.PriceUI;

import checkout.summary.ui.SafeOrderInfoMapper;

public class SafeOrderToSafeOrderBlockUIMapperImpl implements SafeOrderToSafeOrderBlockUIMapper {

    public final SafeOrderInfoMapper infoMapper = new SafeOrderInfoMapper();

    @Override
    public SafeOrderBlockUI mapSafeOrder(SafeOrderModel item) {
        if (item == null) {
            return null;
        }

        // The info mapper receives item.getInfo() as it is, null included.
        SafeOrderInfoUI mapInfo_info = infoMapper.mapInfo(item.getInfo());
        boolean applied = item.getApplied();
        PriceUI price = item.getPrice();
        PriceUI originalPrice = item.getOriginalPrice();
        SafeOrderBlockUI safeOrderBlockUI = new SafeOrderBlockUI(mapInfo_info,
                applied,
                price,
                originalPrice
        );
        return safeOrderBlockUI;
    }
}
