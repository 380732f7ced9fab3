/*
 * Gson-mapped envelope whose "data" object is read as a single Poll, which the getResponse
 * override returns.
 */
package de.lanvivex.core.models.api.response.polls

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse

data class PollResponse(
    @SerializedName("data")
    val poll: Poll
) : DefaultResponse() {

    override fun getResponse(): Poll = poll
}
