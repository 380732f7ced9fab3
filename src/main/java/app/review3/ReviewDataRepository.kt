/*
 * Supplies review-screen data from the remote source: the project list, the current language and
 * one page of product reviews. Each is mapped from its API response to UI models with MapStruct
 * mappers. Failed project and review requests become thrown exceptions via getOrThrow. A failed
 * language request falls back to a fixed English entry.
 */
package app.review3

import app.core2.BaseCoroutinePresenter
import app.data.mapping.MapperModule
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.toResult
import app.review.ProductReviewsRequest
import de.lanvivex.core.models.api.request.language.CurrentLanguageRequest
import de.lanvivex.core.models.api.request.project.ProjectsRequestBuilder
import de.lanvivex.core.models.api.response.project.ProjectsResponse
import de.lanvivex.core.models.api.response.language.CurrentLanguageResponse
import de.lanvivex.core.models.api.response.review.ReviewResponse
import de.lanvivex.domain.language.data.LanguageUI
import de.lanvivex.domain.language.mapper.LanguageEntityMapper
import de.lanvivex.domain.project.data.ProjectsResult
import de.lanvivex.domain.project.mapper.ProjectEntityMapper
import de.lanvivex.domain.review.data.ProductReviewsResult
import de.lanvivex.domain.review.mapper.ReviewMapper
import de.lanvivex.domain.review.data.ReviewUI
import org.mapstruct.factory.Mappers

internal class ReviewDataRepository : BaseCoroutinePresenter(), ReviewDataSource {

    private val reviewMapper: ReviewMapper = Mappers.getMapper(ReviewMapper::class.java)
    /**
     * A MapperModule instance is created and not stored; only the mapper fetched afterwards is
     * kept.
     */
    private val projectMapper: ProjectEntityMapper = run {
        MapperModule()
        Mappers.getMapper(ProjectEntityMapper::class.java)
    }
    private val languageMapper: LanguageEntityMapper = run {
        MapperModule()
        Mappers.getMapper(LanguageEntityMapper::class.java)
    }

    override suspend fun getProjects(): ProjectsResult {
        val request = ProjectsRequestBuilder().build()

        // A failed request is rethrown by getOrThrow, so callers must handle the exception.
        return remoteSource.requestSuspend(request)
            .toResult()
            .map { response -> ProjectsResult((response as ProjectsResponse).data.let(projectMapper::mapList)) }
            .getOrThrow()
    }

    /**
     * Only ApiSuccess and Failure are handled; any other result type throws
     * NoWhenBranchMatchedException.
     */
    override suspend fun getCurrentLanguage(): LanguageUI {
        val request = CurrentLanguageRequest()

        return when (val result = remoteSource.requestSuspend(request)) {
            is ApiSuccess -> (result.value as CurrentLanguageResponse).data.let(languageMapper::mapLanguage)
            is Failure -> {
                result.exception
                // The failure is not propagated, and this default language is returned instead.
                LanguageUI(4, "English", "en", "en", true)
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    override suspend fun getProductReviews(productId: Long, page: Int): ProductReviewsResult {
        return remoteSource.requestSuspend(ProductReviewsRequest(productId.toInt().toLong(), page)).toResult()
            .map { response ->
                response as ReviewResponse
                // A null poll list yields an empty list with zero pages. Missing pagination keeps
                // the mapped reviews but reports zero total pages.
                response.getListPolls()?.let { polls ->
                    ProductReviewsResult(
                        reviewMapper.mapList(polls) as ArrayList<ReviewUI>,
                        response.getData().pagination?.totalPages ?: 0
                    )
                }
                    ?: ProductReviewsResult(ArrayList(), 0)
            }
            .getOrThrow()
    }
}
