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

    /**
     * Flat, as the request throttle tells answers to different polls apart by this map (the answers list would not
     * convert to it).
     */
    override fun toMap() = linkedMapOf("id" to id.toString(), "orderId" to orderId, "answers" to answers.toString())

    companion object {
        const val TAG = "SavedPollAnswer"
    }
}
