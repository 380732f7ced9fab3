/*
 * Copies a delivery-info button's text and page id into a ButtonDeliveryInfoUi. A null button
 * returns null.
 */
package de.lanvivex.domain.product.mapper.deliveryinfo;

import de.lanvivex.core.models.entity.article.deliveryinfo.Button;
import de.lanvivex.domain.product.data.model.deliveryinfo.ButtonDeliveryInfoUi;

public class DeliveryInfoButtonMapperImpl implements DeliveryInfoButtonMapper {
    @Override
    public ButtonDeliveryInfoUi toButtonDeliveryInfoUi(Button button) {
        if (button == null) {
            return null;
        }

        String text = null;
        int pageId = 0;

        text = button.getText();
        pageId = button.getPageId();

        return new ButtonDeliveryInfoUi(text, pageId);
    }
}
