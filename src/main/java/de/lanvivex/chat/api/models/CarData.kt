/*
 * Serializable command payload that pairs a command name with string custom data.
 */
package de.lanvivex.chat.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CarData(
    @SerialName("Command") val command: String,
    @SerialName("CustomData") val data: Map<String, String>
) {
    companion object {
        /**
         * Command name for custom-data updates, which callers must pass explicitly.
         */
        const val COMMAND = "UpdateCustomData"
    }
}
