/*
 * Describes an app-install event payload that Gson serializes with a single "version" key. It also
 * has a fluent Builder that fills the inherited params and eventTime properties.
 */
package de.lanvivex.kmtx.data.remote.model.request.system

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import de.lanvivex.kmtx.data.remote.model.request.BaseRequest

@Keep
data class AppInstallRequest(
    @SerializedName("version")
    var version: String? = null,
) : BaseRequest() {

    data class Builder(
        private var version: String? = null,
        private var paramsBlock: Map<String, Any?>? = null,
        private var eventTime: Long = System.currentTimeMillis(),
    ) {
        fun version(version: String) = apply { this.version = version }

        fun paramsBlock(paramsBlock: Map<String, Any?>?) = apply { this.paramsBlock = paramsBlock }

        fun eventTime(eventTime: Long) = apply { this.eventTime = eventTime }

        /**
         * The instance is built with only the version. Params and eventTime are assigned
         * afterwards because they are not constructor parameters. An unset version stays null.
         */
        fun build(): AppInstallRequest =
            AppInstallRequest(version = version).also {
                it.params = paramsBlock
                it.eventTime = eventTime
            }
    }
}
