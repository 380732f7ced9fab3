package de.lanvivex.core.models.api.request.polls

import core.mapping.MapConvertible

/**
 * orderId has a default, so only id and answers are required.
 */
data class SavedPollAnswer(

    val id: Int,

    val orderId: String = "",

    val answers: List<SelectedAnswer>,

    ) : MapConvertible() {
    companion object {
        const val TAG = "SavedPollAnswer"
    }
}
