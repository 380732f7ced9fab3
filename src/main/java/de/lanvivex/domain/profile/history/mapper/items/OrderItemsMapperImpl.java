/*
 * Wraps an order response's articles, the caller's wishlist list and a currency into an item-list
 * UI model, mapping each article through the article mapper taken from the service locator.
 */
package de.lanvivex.domain.profile.history.mapper.items;

import de.lanvivex.core.models.api.response.orderhistory.orderdetails.ArticlesInOrderResponse;
import de.lanvivex.domain.currency.data.CurrencyUI;
import de.lanvivex.domain.profile.history.data.marketplace.OrderItemsListUI;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class OrderItemsMapperImpl
implements OrderItemsMapper {
    public final ArticleInOrderMapper articleInOrderMapper = ServiceLocator.get(ArticleInOrderMapper.class);

    @Override
    public OrderItemsListUI mapOrderItems(ArticlesInOrderResponse.Data data, List list, CurrencyUI currencyUI) {
        List items = null;
        // Null is returned only when both data and currency are null. Null data with a currency
        // still yields a model with null items and the wishlist button off.
        if (data == null && currencyUI == null) {
            return null;
        }
        boolean addToWishlistButton = false;
        if (data != null) {
            addToWishlistButton = data.isAddToWishlistButton();
            items = this.mapArticles(data.getItems(), list);
        }
        return new OrderItemsListUI(items, currencyUI, addToWishlistButton);
    }

    public List mapArticles(List list, List list2) {
        if (list == null) {
            return null;
        }
        // Unlike the summary mapping, null elements are not skipped. Each element, null or not, is
        // passed to the article mapper, so the output keeps the input's length and order.
        List arrayList = new ArrayList<>(list.size());
        for (ArticlesInOrderResponse.Data.Article article : (List<ArticlesInOrderResponse.Data.Article>) list) {
            arrayList.add(this.articleInOrderMapper.mapArticleItem(article, list2));
        }
        return arrayList;
    }
}
