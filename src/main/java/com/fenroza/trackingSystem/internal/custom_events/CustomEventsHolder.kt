/*
 * In-memory holder for custom events, logging with no tag prefix.
 */
package com.fenroza.trackingSystem.internal.custom_events

import com.fenroza.trackingSystem.internal.custom_events.model.CustomEvent

internal class CustomEventsHolder : EventsHolder<CustomEvent>()
