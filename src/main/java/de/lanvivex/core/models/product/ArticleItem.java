/*
 * Common read-only view of an item: id, type, title, article id and price.
 */
package de.lanvivex.core.models.product;

public interface ArticleItem {
    long getId();
    String getType();
    String getTitle();
    long getArticleId();
    double getPrice();
}
