/*
 * Describes an app-update event carrying the client id, the previous version and the new version,
 * which Gson serializes under snake_case keys. A fluent Builder also fills the inherited params
 * and eventTime properties.
 */
package de.lanvivex.kmtx.data.remote.model.request.system

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import de.lanvivex.kmtx.data.remote.model.request.BaseRequest

@Keep
data class AppUpdateRequest(
    @SerializedName("client_id")
    var clientID: Long? = null,
    @SerializedName("previous_version")
    var previousVersion: String? = null,
    @SerializedName("version")
    var version: String? = null,
) : BaseRequest() {

    /**
     * eventTime defaults to the clock reading taken when the Builder is created, not when build()
     * runs. A Builder kept around will stamp its creation time unless eventTime() is called.
     */
    data class Builder(
        private var clientID: Long? = null,
        private var previousVersion: String? = null,
        private var version: String? = null,
        private var paramsBlock: Map<String, Any?>? = null,
        private var eventTime: Long = System.currentTimeMillis(),
    ) {
        fun clientID(clientID: Long) = apply { this.clientID = clientID }

        fun previousVersion(previousVersion: String) = apply { this.previousVersion = previousVersion }

        fun version(version: String) = apply { this.version = version }

        fun paramsBlock(paramsBlock: Map<String, Any?>?) = apply { this.paramsBlock = paramsBlock }

        fun eventTime(eventTime: Long) = apply { this.eventTime = eventTime }

        fun build(): AppUpdateRequest =
            AppUpdateRequest(clientID, previousVersion, version).also {
                it.params = paramsBlock
                it.eventTime = eventTime
            }
    }
}
