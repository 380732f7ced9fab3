package app.articlecount

import de.lanvivex.domain.article.data.ArticleCountResult

/**
 * Loads the number of articles that fit a car.
 */
interface ArticleCountContract {
    suspend fun fetchArticleCount(carId: Long): ArticleCountResult
}
