package de.lanvivex.domain.rateus.mapper

import app.data.mapping.Mapper

import de.lanvivex.core.models.api.response.polls.Poll
import de.lanvivex.domain.rateus.data.PollsUI

interface PollMapper : Mapper {
    /**
     * Input and result are star-projected lists, so element types go unchecked at compile time.
     */
    fun mapToPolls(items: List<*>): List<*>

    fun toPollUi(item: Poll): PollsUI

    companion object {
        /** Anything other than the multi-select value falls back to a radio poll. */
        @JvmStatic
        fun parsePollType(type: String): PollsUI.Type =
            when (type) {
                // The match is exact, so an empty, unknown or differently cased type yields RADIO.
                PollsUI.Type.MULTI_SELECT.value -> PollsUI.Type.MULTI_SELECT
                else -> PollsUI.Type.RADIO
            }
    }
}
