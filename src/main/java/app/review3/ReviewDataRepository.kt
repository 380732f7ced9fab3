package app.review3

import app.core2.BaseCoroutinePresenter
import app.data.mapping.MapperModule
import app.data.mapping.awaitResponse
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.toResult
import de.lanvivex.core.models.api.request.language.CurrentLanguageRequest
import de.lanvivex.core.models.api.request.project.ProjectsRequestBuilder
import de.lanvivex.domain.language.data.LanguageUI
import de.lanvivex.domain.language.mapper.LanguageEntityMapper
import de.lanvivex.domain.project.data.ProjectsResult
import de.lanvivex.domain.project.mapper.ProjectEntityMapper
import de.lanvivex.domain.review.data.ProductReviewsResult
import de.lanvivex.domain.review.mapper.ReviewMapper

internal class ReviewDataRepository : BaseCoroutinePresenter(), ReviewDataSource {

    private val reviewMapper: ReviewMapper = hq1.a_2.c(ReviewMapper::class.java)
    /**
     * A MapperModule is constructed before each lookup, and the instance itself is not kept.
     */
    private val projectMapper: ProjectEntityMapper = run {
        MapperModule()
        hq1.a_2.c(ProjectEntityMapper::class.java)
    }
    private val languageMapper: LanguageEntityMapper = run {
        MapperModule()
        hq1.a_2.c(LanguageEntityMapper::class.java)
    }

    override suspend fun getProjects(): ProjectsResult {
        val request = ProjectsRequestBuilder().build()

        // getOrThrow rethrows any failure to the caller instead of returning an empty result.
        return remoteSource.requestSuspend(request)
            .toResult()
            .map { response -> ProjectsResult(response.data.let(projectMapper::mapList)) }
            .getOrThrow()
    }

    override suspend fun getCurrentLanguage(): LanguageUI? {
        val request = CurrentLanguageRequest()

        // On failure the exception is not passed on, and a fixed English language with id 4 is
        // returned instead.
        return when (val result = remoteSource.requestSuspend(request)) {
            is ApiSuccess -> result.value.data.let(languageMapper::mapLanguage)
            is Failure -> {
                result.exception
                LanguageUI(4, "English", "en", "en", true)
            }
            else -> {
                // Any result that is neither success nor failure throws.
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * productId is narrowed to Int, so values beyond Int range keep only their low 32 bits.
     * Missing polls give an empty list with 0 pages, and missing pagination gives 0 pages.
     */
    override suspend fun getProductReviews2(productId: Long, page: Int): ProductReviewsResult {
        return remoteSource.pairRequest(productId.toInt(), page).awaitResponse().toResult()
            .map { response ->
                response.listPolls?.let { polls ->
                    ProductReviewsResult(
                        reviewMapper.mapList(polls),
                        response.data.pagination?.totalPages ?: 0
                    )
                }
                    ?: ProductReviewsResult(ArrayList(), 0)
            }
            .getOrThrow()
    }
}
