/*
 * Wraps the list of screen names read from the "screens" key.
 */
package com.fenroza.trackingSystem.internal.custom_events.model

import com.google.gson.annotations.SerializedName

data class ScreenBinding(
    @SerializedName("screens")
    val screens: List<String>
)
