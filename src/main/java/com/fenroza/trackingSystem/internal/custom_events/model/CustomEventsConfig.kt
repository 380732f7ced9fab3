/*
 * Holds the custom event list and the time range read from JSON.
 */
package com.fenroza.trackingSystem.internal.custom_events.model

import com.google.gson.annotations.SerializedName

data class CustomEventsConfig(
    @SerializedName("time_range")
    val timeRange: Long,
    @SerializedName("custom_events")
    val customEvents: List<CustomEvent>
) {
    /**
     * Scales timeRange by 1000, so 30 becomes 30000.
     */
    val timeRangeMillis: Long = timeRange * 1000
}
