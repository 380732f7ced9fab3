/*
 * Pairs a custom event with its click info and a creation time, which defaults to the current
 * wall-clock milliseconds.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.info.custom

import com.fenroza.trackingSystem.internal.collect.model.info.ClickInfo
import com.fenroza.trackingSystem.internal.custom_events.model.CustomEvent

internal data class WaitingCustomClick(
    val customEvent: CustomEvent,
    val info: ClickInfo,
    val timestamp: Long = System.currentTimeMillis()
)
