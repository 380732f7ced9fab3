/*
 * Builds a DeliveryInfoUi from a DeliveryInfo. The button is converted by
 * DeliveryInfoButtonMapper, obtained from ServiceLocator when the instance is created, and the
 * icon list is copied. A null source returns null.
 */
package de.lanvivex.domain.product.mapper.deliveryinfo;

import de.lanvivex.core.models.entity.article.deliveryinfo.DeliveryInfo;
import de.lanvivex.domain.product.data.model.deliveryinfo.ButtonDeliveryInfoUi;
import de.lanvivex.domain.product.data.model.deliveryinfo.DeliveryInfoUi;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class DeliveryInfoMapperImpl implements DeliveryInfoMapper {

    public final DeliveryInfoButtonMapper buttonMapper = ServiceLocator.get(DeliveryInfoButtonMapper.class);

    @Override
    public DeliveryInfoUi toDeliveryInfoUi(DeliveryInfo deliveryInfo) {
        if (deliveryInfo == null) {
            return null;
        }

        ButtonDeliveryInfoUi button = null;
        ArrayList icons = null;

        button = buttonMapper.toButtonDeliveryInfoUi(deliveryInfo.getButton());
        // Icons are copied into a new ArrayList so later changes to the source list do not reach
        // the UI object. The copy is shallow, and a null list keeps icons null.
        List list = deliveryInfo.getIcons();
        if (list != null) {
            icons = new ArrayList(list);
        }

        return new DeliveryInfoUi(icons, button);
    }
}
