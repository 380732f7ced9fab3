/*
 * Holds a poll title's text together with the poll links it contains.
 */
package de.lanvivex.core.models.api.response.polls

data class Title(
    val links: List<PollLink>,
    val text: String
)
