/*
 * Pairs an AddressDaoBase payload with a path string, which Gson maps to the keys event_data and
 * event_path.
 */
package de.lanvivex.kmtx.data.remote.model.request.general

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import tracking.AddressDaoBase

@Keep
data class GeneralEvent(
    @SerializedName("event_data") var event: AddressDaoBase,
    @SerializedName("event_path") var eventPath: String
)
