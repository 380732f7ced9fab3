/*
 * Wraps a list of ProjectEntity under data and also implements Serializable, where data throws
 * NullPointerException when the list was absent and getResponse returns null then.
 */
package de.lanvivex.core.models.api.response.project

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.project.ProjectEntity
import java.io.Serializable

data class ProjectsResponse(
    @SerializedName("data")
    private val mData: List<ProjectEntity>? = null
) : DefaultResponse(), Serializable {

    val data: List<ProjectEntity>
        get() = this.mData!!

    override fun getResponse(): List<ProjectEntity>? = mData
}
