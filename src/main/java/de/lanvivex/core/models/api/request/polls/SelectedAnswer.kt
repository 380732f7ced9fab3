/*
 * One chosen answer, identified by its id, with optional text that defaults to null.
 */
package de.lanvivex.core.models.api.request.polls

import core.mapping.MapConvertible

data class SelectedAnswer(

    val id: Int,

    val answer: String? = null,

    ) : MapConvertible() {
    companion object {
        const val TAG = "SelectedAnswer"
    }
}
