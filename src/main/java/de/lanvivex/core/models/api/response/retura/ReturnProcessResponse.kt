/*
 * Holds a reply whose "data" key is a list of PageProcess, returned by getResponse and empty when
 * that key is absent.
 */
package de.lanvivex.core.models.api.response.retura

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import java.io.Serializable

class ReturnProcessResponse : DefaultResponse(), Serializable {

    @SerializedName("data")
    internal var data: List<PageProcess> = listOf()

    override fun getResponse(): List<PageProcess> = data
}
