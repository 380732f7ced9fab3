/*
 * Pairs a custom event with the CustomInfo collected for it, as a plain value-compared holder.
 */
package com.fenroza.trackingSystem.internal.collect.model.info.custom

import com.fenroza.trackingSystem.internal.collect.model.info.custom.data.CustomInfo
import com.fenroza.trackingSystem.internal.custom_events.model.CustomEvent

data class CustomEventInfo(
    val customEvent: CustomEvent,
    val customInfo: CustomInfo
)
