/*
 * One poll question with its answer options; image is the only nullable field.
 */
package de.lanvivex.core.models.api.response.polls

data class Poll(
    val answers: List<ChoiceAnswer>,
    val id: Int,
    val image: String?,
    val multiOnSession: Boolean,
    val question: String,
    val route: String,
    val type: String
)
