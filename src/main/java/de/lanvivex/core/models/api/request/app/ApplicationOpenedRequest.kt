/*
 * Defines the app-opened request payload: four optional identifiers whose Gson serialized names
 * differ from the Kotlin property names, for example id is written as kmtx_identity_id.
 */
package de.lanvivex.core.models.api.request.app

import com.google.gson.annotations.SerializedName
import core.mapping.MapConvertible

/**
 * Request that is sent when the app is opened
 */
data class ApplicationOpenedRequest(

    @SerializedName("kmtx_identity_id")
    val id: String?,

    @SerializedName("appsflyer_uuid")
    val appsflyerUUID: String?,

    @SerializedName("googleSessionID")
    val googleSessionID: String?,

    @SerializedName("googleAppInstanceID")
    val googleAppInstanceID: String?

) : MapConvertible() {

    companion object {

        const val TAG = "ApplicationOpenedRequest"

    }

}
