/*
 * Unlike the other replies here, takes its data list through the constructor; data throws when
 * that list is null.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.entity.project.ProjectEntity
import java.io.Serializable

class ProjectsResponse(@SerializedName("data") private val mData: List<ProjectEntity>? = null) : DefaultResponse(), Serializable {

    val data get() = mData!!

    override fun getResponse(): List<ProjectEntity>? = mData
}
