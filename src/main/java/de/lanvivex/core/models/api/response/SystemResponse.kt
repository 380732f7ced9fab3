/*
 * Maps a system payload under "data" and optional metadata under "meta"; data throws
 * NullPointerException when the payload is absent.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.api.response.system.System
import de.lanvivex.core.models.api.response.system.meta.Meta

data class SystemResponse(
    @SerializedName("data") private val mData: System? = null,
    @SerializedName("meta") private val metaData: Meta? = null
) : DefaultResponse() {

    val data: System
        get() = mData!!

    /**
     * Unlike data, this is exposed without a non-null assertion.
     */
    val meta: Meta?
        get() = metaData

    override fun getResponse(): System? = mData
}
