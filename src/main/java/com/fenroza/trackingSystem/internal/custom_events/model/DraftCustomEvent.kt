/*
 * Pairs a custom event with the integer id in originalCustomId.
 */
package com.fenroza.trackingSystem.internal.custom_events.model

data class DraftCustomEvent(
    val customEvent: CustomEvent,
    val originalCustomId: Int,
)
