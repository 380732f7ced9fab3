/*
 * Groups custom events paired with their click info, together with a list of screen info, into one
 * value.
 */
package com.fenroza.trackingSystem.internal.utils.api_collector

import com.fenroza.trackingSystem.internal.collect.model.info.ClickInfo
import com.fenroza.trackingSystem.internal.collect.model.info.ScreenInfo
import com.fenroza.trackingSystem.internal.custom_events.model.CustomEvent

internal data class AttachedData(
    val customClicks: List<Pair<CustomEvent, ClickInfo>>,
    val screens: List<ScreenInfo>
)
