/*
 * Increments a video on the server: runRequest casts the generic request, and fetch sends only its
 * id through apiCall, returning the call's ApiResult.
 */
package app.video

import app.api2.ApiResult
import app.api2.apiCall
import app.api2.await
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.Response
import de.lanvivex.core.models.api.request.video.VideoIncrementRequest

class VideoIncrementUseCase : BaseRequestManager(), CommandHandler {

  override suspend fun runRequest(request: MapConvertible, type: CommandType): Any {
    return fetch(request as VideoIncrementRequest, type)
  }

  suspend fun fetch(
    request: VideoIncrementRequest,
    type: CommandType,
  ): ApiResult<Response> {
    // Only request.id goes to the service; type is not used here.
    return apiCall { apiService.incrementVideo(request.id).await() }
  }
}
