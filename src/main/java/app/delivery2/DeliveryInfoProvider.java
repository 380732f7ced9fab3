/*
 * List item that also supplies delivery information for its row.
 */
package app.delivery2;

import de.lanvivex.domain.product.data.model.deliveryinfo.DeliveryInfoUi;

import app.list.ListItem;

public interface DeliveryInfoProvider extends ListItem {
    DeliveryInfoUi getDeliveryInfo();
}
