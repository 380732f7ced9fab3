/*
 * Holds the fields shared by every request subclass: an event time, a params map written through
 * ParamsAdapter, and a screen name, each serialized under its annotated JSON key.
 */
package de.lanvivex.kmtx.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import de.lanvivex.kmtx.data.remote.adapter.ParamsAdapter
import tracking.AddressDaoBase

@Keep
open class BaseRequest(
    @SerializedName("event_time")
    var eventTime: Long = System.currentTimeMillis(),
    @SerializedName("params")
    @JsonAdapter(ParamsAdapter::class)
    open var params: Map<String, Any?>? = null,
    @SerializedName("app_view_controller")
    open var screenName: String? = null
) : AddressDaoBase
