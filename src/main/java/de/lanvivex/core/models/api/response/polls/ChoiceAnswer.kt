/*
 * One answer option of a poll; image is its only nullable field.
 */
package de.lanvivex.core.models.api.response.polls

data class ChoiceAnswer(
    val childPollId: Int,
    val id: Int,
    val image: String?,
    val isAdditional: Boolean,
    val title: Title
)
