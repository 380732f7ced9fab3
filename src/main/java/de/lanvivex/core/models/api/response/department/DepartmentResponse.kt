/*
 * Carries the department list found under a response's "data" key.
 */
package de.lanvivex.core.models.api.response.department

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.department.DepartmentEntity

data class DepartmentResponse(
    @SerializedName("data")
    private val mData: List<DepartmentEntity>? = null
) : DefaultResponse() {

    /**
     * Throws NullPointerException when the response had no "data" list, so check getResponse for
     * null first.
     */
    val data: List<DepartmentEntity>
        get() = mData!!

    override fun getResponse(): List<DepartmentEntity>? = mData

}
