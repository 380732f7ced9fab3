/*
 * On deserialization, Gson maps a JSON object's "identity_id" string into identityID.
 */
package de.lanvivex.kmtx.data.remote.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AuthResponse(
    @SerializedName("identity_id") val identityID: String
)
