/*
 * Builds requests for video lists, article videos and view increments, and runs them through the
 * shared TyreSearchSource. Both list calls attach the current car's id, cast the response to
 * VideoListResponse, and map its results and pagination into a VideoResult. The car repository and
 * the two mappers are created lazily on first use and then reused across calls. Failures from the
 * source stay inside the returned Result, while the increment call rethrows them.
 */
package video.repository

import app.account2.CurrentCarRepository
import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.core.models.api.request.video.VideoArticleRequestBuilder
import de.lanvivex.core.models.api.request.video.VideoIncrementRequestBuilder
import de.lanvivex.core.models.api.request.video.VideoRequestBuilder
import de.lanvivex.core.models.api.response.video.VideoListResponse
import de.lanvivex.domain.bonus.mapper.PaginationMapper
import de.lanvivex.domain.video.data.VideoResult
import de.lanvivex.domain.video.mapper.VideoEntityMapper

class VideoRepository(private val api: TyreSearchSource) {

    private val carSource: CurrentCarRepository by lazy { CurrentCarRepository(api) }
    /**
     * Lazy initialization here is unsynchronized, so if several threads touch it first at the same
     * time, the mapper may be created more than once.
     */
    private val videoEntityMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mapper.Factory.create(VideoEntityMapper::class.java)
    }
    private val paginationMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mapper.Factory.create(PaginationMapper::class.java)
    }

    suspend fun fetchVideos(page: Int, categoryId: Int? = null, videoType: String? = null): Result<VideoResult> {
        val request =
            VideoRequestBuilder()
                .categoryId(categoryId)
                .carId(carSource.fetchCurrentCar()?.id?.toInt())
                .videoType(videoType)
                .page(page)
                .build()
        // Result.map does not catch exceptions, so a response of another type or a null mapped
        // pagination throws out of this call instead of becoming a failure.
        return api.execute(request).toResult().map { it as VideoListResponse }.map { response ->
            VideoResult(
                list = videoEntityMapper.toVideos(response.data.results),
                pagination = paginationMapper.mapPagination(response.data.pagination)!!
            )
        }
    }

    suspend fun fetchArticleVideos(page: Int, articleId: Long?): Result<VideoResult> {
        val request =
            VideoArticleRequestBuilder()
                .articleId(articleId?.toInt())
                .carId(carSource.fetchCurrentCar()?.id?.toInt())
                .page(page)
                .build()
        return api.execute(request).toResult().map { it as VideoListResponse }.map { response ->
            VideoResult(
                list = videoEntityMapper.toVideos(response.data.results),
                pagination = paginationMapper.mapPagination(response.data.pagination)!!
            )
        }
    }

    suspend fun incrementVideo(videoId: Int) {
        val request =
            VideoIncrementRequestBuilder()
                .id(videoId)
                .build()
        // Any failure is rethrown to the caller, and a successful response is discarded.
        api.execute(request).toResult().getOrThrow()
    }
}
