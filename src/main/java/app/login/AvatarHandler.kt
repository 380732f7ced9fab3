/*
 * Turns an AvatarResponse into a customer avatar update in storage, and counts a response as
 * non-empty only when its inner response is non-null.
 */
package app.login

import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor
import de.lanvivex.core.models.api.response.AvatarResponse
import de.lanvivex.core.models.api.response.DefaultResponse

class AvatarHandler : StorageAccessor(), ResponseStrategy {

    override suspend fun execute(response: DefaultResponse) {
        val r = response as AvatarResponse
        storage.customer().updateAvatar(r.data)
    }

    override fun isNotEmpty(response: DefaultResponse) = (response as AvatarResponse).response != null
}
