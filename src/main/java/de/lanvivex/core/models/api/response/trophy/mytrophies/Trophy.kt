/*
 * Describes one trophy entry with its progress and Status. Each Status constant is matched from an
 * upper-case JSON name through SerializedName and carries its own lower-case string.
 */
package de.lanvivex.core.models.api.response.trophy.mytrophies

import com.google.gson.annotations.SerializedName

data class Trophy(
        val id: Int,
        val icon: String,
        val title: String,
        val progress: Double,
        val status: Status = Status.NONE
) {

    enum class Status(val status: String) {
        /**
         * NONE is the constructor default and the only constant without SerializedName; its status
         * string is empty.
         */
        NONE(""),
        @SerializedName("IDLE")
        IDLE("idle"),
        @SerializedName("IN_PROGRESS")
        IN_PROGRESS("in_progress"),
        @SerializedName("COMPLETED")
        COMPLETED("completed"),
        @SerializedName("ISSUING_BONUS")
        ISSUING_BONUS("issuing_bonus"),
        @SerializedName("BONUS_RECEIVED")
        BONUS_RECEIVED("bonus_received"),
    }
}
