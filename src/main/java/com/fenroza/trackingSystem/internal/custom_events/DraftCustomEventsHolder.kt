/*
 * In-memory holder for draft custom events, logging with a "Draft" tag prefix.
 */
package com.fenroza.trackingSystem.internal.custom_events

import com.fenroza.trackingSystem.internal.custom_events.model.DraftCustomEvent

class DraftCustomEventsHolder : EventsHolder<DraftCustomEvent>(
    tagPrefix = "Draft"
)
