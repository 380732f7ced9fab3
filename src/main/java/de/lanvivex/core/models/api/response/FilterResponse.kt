/*
 * Wraps a Gson-parsed response whose data holds filters and pagination. It exposes that data
 * strictly, with a null-safe filter list, or as a nullable value.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.Filters

data class FilterResponse(
    @SerializedName("data")
    private val mData: Data? = null
) : DefaultResponse() {

    fun getData(): Data = mData!!

    fun getFilters(): List<Filters> {
        // Falls back to an empty list when the data object is absent, so callers need no null
        // check.
        return mData?.filters ?: ArrayList()
    }

    override fun getResponse(): Data? = mData

    data class Data(
        @SerializedName("filters")
        var filters: List<Filters> = listOf(),

        @SerializedName("pagination")
        var pagination: Pagination = Pagination()
    )

}
