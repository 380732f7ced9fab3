/*
 * Link data pairing a type and url string with a Params object.
 */
package de.lanvivex.core.models.api.response.polls

data class InfoLink(
    val params: Params,
    val type: String,
    val url: String
)
