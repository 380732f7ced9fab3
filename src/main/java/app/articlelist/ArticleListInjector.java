/*
 * Contract for supplying an ArticleListFragment with its dependencies in one call.
 */
package app.articlelist;

import de.lanvivex.product.ui.fragment.listing.article.ArticleListFragment;

public interface ArticleListInjector {
    void inject(ArticleListFragment fragment);
}
