/*
 * Link with title, type and url; info is the only mutable field and defaults to null.
 */
package de.lanvivex.core.models.api.response.polls

data class PollLink(
    var info: InfoLink? = null,
    val title: String,
    val type: String,
    val url: String
)
