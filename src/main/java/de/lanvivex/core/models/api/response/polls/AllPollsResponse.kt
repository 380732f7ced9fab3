/*
 * Gson-mapped envelope for a poll list: the "data" object wraps a "results" array, and
 * getListPolls unwraps it, returning null when data is null.
 */
package de.lanvivex.core.models.api.response.polls

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse

data class AllPollsResponse(
    @SerializedName("data")
    private val data: Data? = null
) : DefaultResponse() {

    fun getListPolls(): List<Poll>? = data?.listPolls

    override fun getResponse(): Data? = data

    data class Data(
        @SerializedName("results")
        val listPolls: List<Poll> = listOf()
    )

}
