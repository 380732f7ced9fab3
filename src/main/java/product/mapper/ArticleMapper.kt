/*
 * Builds the ArticleUiModel for a product by copying four ShortProductUi fields into it, unchanged
 * and by position.
 */
package product.mapper

import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.product.data.models.ArticleUiModel

class ArticleMapper {

    fun toArticleUiModel(shortProductUi: ShortProductUi): ArticleUiModel {
        return ArticleUiModel(
            shortProductUi.isTyre,
            shortProductUi.genericArticle,
            shortProductUi.title,
            shortProductUi.brand
        )
    }
}
