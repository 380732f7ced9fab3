/*
 * Immutable value holder of a title, text and type, all non-null strings.
 */
package de.lanvivex.core.models.api.response.polls

data class Rate(
    val title: String,
    val text: String,
    val type: String
)
