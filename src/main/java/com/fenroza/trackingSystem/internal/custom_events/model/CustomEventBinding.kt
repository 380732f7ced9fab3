/*
 * Shared properties of a binding: a key, an optional filter and URL pattern, and two flags.
 */
package com.fenroza.trackingSystem.internal.custom_events.model

interface CustomEventBinding {
    val filter: Filter?
    val key: String
    val urlRegex: String?
    val isGlobal: Boolean
    val isMultiple: Boolean
}
