/*
 * Static helpers turn a collection of product items into request parameters: a map keyed by item
 * id, and a comma-separated string of ids.
 */
package de.lanvivex.core.models.api.request;

import de.lanvivex.core.db.models.ProductItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import unnamed.Collectors;
import unnamed.Streams;
import unnamed.Strings;
import unnamed.Transforms;

public class ArticleRequest {

    /**
     * For an in-stock item with id 7 and quantity 2, the entry is articles[7] -> "2". Items that
     * are not in stock get no entry.
     */
    public static Map<String, String> getParam(Collection<ProductItem> collection) {
        return Streams.of(collection).withoutNulls().filter(item ->
                item.isInStock()).collect(Collectors.toMap(item -> "articles[" + item.getId() + "]", item -> String.valueOf(item.getQty())
        ));
    }

    public static String getParamId(Collection<ProductItem> wishlist) {
        List<String> wishArticles = new ArrayList<>();
        // Joins the ids of the given items with commas.
        wishArticles = Streams.of(wishlist).collect(new Transforms.MappingCollector<>((item) -> String.valueOf(item.getId())));
        return Strings.join(wishArticles, ",");
    }
}
