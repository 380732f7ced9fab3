/*
 * Treats a response as non-empty when its nested results list exists and has elements. Any
 * response that is not a VideoListResponse fails the cast.
 */
package video.list

import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.video.VideoListResponse

internal class VideoListValidator : StorageAccessor(), ResponseStrategy {
    override fun isNotEmpty(response: DefaultResponse): Boolean =
        (response as VideoListResponse).response?.results.isNullOrEmpty().not()
}
