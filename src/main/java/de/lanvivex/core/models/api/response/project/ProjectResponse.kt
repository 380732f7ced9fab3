/*
 * Wraps a single ProjectEntity under data, where the data getter throws NullPointerException when
 * it was absent and getResponse returns null instead.
 */
package de.lanvivex.core.models.api.response.project

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.project.ProjectEntity

data class ProjectResponse(
    @SerializedName("data")
    private val mData: ProjectEntity? = null
) : DefaultResponse() {

    val data: ProjectEntity
        get() = mData!!

    override fun getResponse(): ProjectEntity? = mData
}
