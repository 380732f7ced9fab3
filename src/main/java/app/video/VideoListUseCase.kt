/*
 * Serves one numbered sequence of video pages: a car's own list comes first, and when its pages
 * run out, requests continue into the general list without a car filter. The car list's pagination
 * lives in companion state shared by every instance, so pages must be requested in order, starting
 * at page 1.
 */
package app.video

import app.api2.ApiResult
import app.api2.ApiSuccess
import app.api2.apiCall
import app.api2.await
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.video.VideoRequest
import de.lanvivex.core.models.api.response.Pagination
import de.lanvivex.core.models.api.response.video.VideoListResponse

class VideoListUseCase : BaseRequestManager(), CommandHandler {

  override suspend fun runRequest(request: MapConvertible, type: CommandType): Any {
    return fetchPages(request as VideoRequest, type)
  }

  suspend fun fetchPages(
    request: VideoRequest,
    type: CommandType,
  ): ApiResult<VideoListResponse> {
    // Page 1 starts a new sequence, so the remembered car pagination is dropped.
    if (request.page == 1) currentPagination = null
    val id = request.carId

    val currentResponse: ApiResult<VideoListResponse> =
      if ((request.page <= (currentPagination?.totalPages ?: 1)) && id != null && id > 0) {
        apiCall { apiService.getVideoList(request.toMap()).await() }
      } else {
        return loadPages(request)
      }

    if (currentResponse !is ApiSuccess<VideoListResponse>) {
      return loadPages(request)
    }

    val results = currentResponse.data.data.results
    var addLastPageResult = 0
    if (request.page == currentResponse.data.data.pagination.totalPages) {
      // A short last car page is filled from general page 1, so the car total is lowered by one to
      // keep the later offsets right; e.g. with 3 car pages, page 4 maps to general page 4 − 2 =
      // 2.
      if (results.size < currentResponse.data.data.pagination.resultsPerPage) {
        addLastPageResult = 1
        currentPagination = null
        request.page = 1 // get results from the first page
        val response = loadPages(request)
        if (response is ApiSuccess<VideoListResponse>) {
          results.addAll(response.data.data.results)
        }
      }
    }

    val pagination = currentResponse.data.data.pagination.copy()
    currentPagination = pagination
    currentPagination?.totalPages = currentPagination?.totalPages?.minus(addLastPageResult) ?: 0
    // The caller sees one page more than the car list has, so it keeps paging past the car list's
    // end.
    currentResponse.data.data.pagination.totalPages += 1
    return currentResponse
  }

  private suspend fun loadPages(request: VideoRequest): ApiResult<VideoListResponse> {
    request.carId = null
    // This shifts the page past the car pages, e.g. page 5 with 3 stored car pages becomes general
    // page 2.
    request.page -= (currentPagination?.totalPages ?: 0)

    val response = apiCall { apiService.getVideoList(request.toMap()).await() }

    if (response is ApiSuccess<VideoListResponse>) {
      lastPagination = response.data.data.pagination
      // we need to change lastPagination to bind with currentPagination
      val paginationTotal = currentPagination?.totalPages ?: 0
      // The reported total then counts car and general pages together.
      response.data.data.pagination.totalPages += paginationTotal
    }

    return response
  }

  companion object {

    @JvmField var currentPagination: Pagination? = null
    @JvmField var lastPagination: Pagination? = null
  }
}
