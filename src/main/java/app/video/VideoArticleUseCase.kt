/*
 * Fetches a video article: runRequest casts the generic command request and passes it to fetch,
 * which sends the request as a map through apiCall and returns the wrapped ApiResult.
 */
package app.video

import app.api2.ApiResult
import app.api2.apiCall
import app.api2.await
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.video.VideoArticleRequest
import de.lanvivex.core.models.api.response.video.VideoListResponse

class VideoArticleUseCase : BaseRequestManager(), CommandHandler {

  override suspend fun runRequest(request: MapConvertible, type: CommandType): Any {
    // Any request that is not a VideoArticleRequest makes this cast throw.
    return fetch(request as VideoArticleRequest, type)
  }

  suspend fun fetch(
    request: VideoArticleRequest,
    type: CommandType
  ): ApiResult<VideoListResponse> {
    return apiCall { apiService.getVideoArticle(request.toMap()).await() }
  }
}
