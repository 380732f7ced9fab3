package app.review3

import de.lanvivex.domain.language.data.LanguageUI
import de.lanvivex.domain.project.data.ProjectsResult
import de.lanvivex.domain.review.data.ProductReviewsResult

/** What the reviews list reads: a product's reviews page by page, the projects and the current language. */
interface ReviewDataSource {
    suspend fun getProjects(): ProjectsResult

    suspend fun getCurrentLanguage(): LanguageUI

    suspend fun getProductReviews(productId: Long, page: Int = 1): ProductReviewsResult
}
