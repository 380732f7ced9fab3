/*
 * Copies the tyre flag, generic article, title and brand from a ShortProductUi into an
 * ArticleUiModel, returned as its Article type.
 */
package app.wishlist.mapper

import article.Article
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.wishlist.ui.model.data.ArticleUiModel

class ArticleMapper {
    fun toArticleUiModel(shortProductUi: ShortProductUi): Article =
        ArticleUiModel(
            isTyre = shortProductUi.isTyre,
            genericArticle = shortProductUi.genericArticle,
            title = shortProductUi.title,
            brand = shortProductUi.brand
        )
}
