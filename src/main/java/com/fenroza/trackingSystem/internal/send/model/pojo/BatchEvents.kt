/*
 * Bundles one Meta with the list of events sent together with it.
 */
package com.fenroza.trackingSystem.internal.send.model.pojo

internal data class BatchEvents(
    internal val meta: Meta,
    val events: List<Event>,
)
