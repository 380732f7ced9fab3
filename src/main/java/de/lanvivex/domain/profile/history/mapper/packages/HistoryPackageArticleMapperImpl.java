/*
 * Converts one order-history article into its display model, keeping the image URL and
 * substituting 0 for a missing id or quantity.
 */
package de.lanvivex.domain.profile.history.mapper.packages;

import de.lanvivex.core.models.api.response.orderhistory.Article;
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageArticleUI;

public class HistoryPackageArticleMapperImpl implements HistoryPackageArticleMapper {
    @Override
    public OrderPackageArticleUI mapArticle(Article article) {
        // A null article yields null rather than a model with defaults.
        if (article == null) {
            return null;
        }

        String imageUrl = article.getImageUrl();
        // getId() is null-checked before unboxing, so an absent id becomes 0 instead of throwing.
        long articleId = article.getId() != null ? 
                article.getId().longValue() : 0;
        int amount = article.getQty() != null ? 
                article.getQty().intValue() : 0;

        // The constructor takes the quantity before the id.
        return new OrderPackageArticleUI(imageUrl, amount, articleId);
    }
}
