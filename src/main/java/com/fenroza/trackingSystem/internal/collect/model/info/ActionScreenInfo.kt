/*
 * Value record describing a screen, where every field defaults to an empty string.
 */
package com.fenroza.trackingSystem.internal.collect.model.info

data class ActionScreenInfo(
    val id: String = "",
    val name: String = "",
    val type: String = "",
    val tag: String = ""
)
