/*
 * Converts the Edd items of an order response into OrderFinishItem rows, one at a time or as a
 * list. A null item or list gives null, and null elements stay as null entries in a list of the
 * same size and order.
 */
package de.lanvivex.domain.order.mapper;

import de.lanvivex.core.models.api.response.order.edd.OrderEddResponse;
import de.lanvivex.domain.order.data.OrderFinishItem;

import java.util.ArrayList;
import java.util.List;

public class OrderEddResponseMapperImpl implements OrderEddResponseMapper {

    public OrderFinishItem mapEddItem(OrderEddResponse.Data.EddItem item) {
        if (item == null) return null;

        String deliveryDate = item.getDeliveryDate();
        String imageUrl = item.getImageUrl();
        String title = item.getTitle();
        String articleId = item.getArticleId();

        // The constructor takes imageUrl before deliveryDate, which is not the order in which the
        // fields are read.
        return new OrderFinishItem(imageUrl, deliveryDate, title, articleId);
    }

    @Override
    public List mapEddList(List _items) {
        if (_items == null) return null;

        List orderFinishItems = new ArrayList<OrderFinishItem>(_items.size());
        for (OrderEddResponse.Data.EddItem item : (List<OrderEddResponse.Data.EddItem>) _items) {
            orderFinishItems.add(mapEddItem(item));
        }

        return orderFinishItems;
    }
}
