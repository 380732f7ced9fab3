package app.contentcards3

import com.braze.models.cards.Card
import kotlinx.coroutines.flow.SharedFlow

/**
 * The Braze content cards source: card lists, card events and the card actions logged back.
 */
interface ContentCardsManager {
    val events: SharedFlow<ContentCardsEvent>

    val cards: SharedFlow<List<Card>>

    suspend fun subscribeToUpdates()

    suspend fun logCardImpression(id: String)

    suspend fun markAllViewed()

    suspend fun logCardClick(id: String)

    suspend fun clear()

    fun refreshCards()
}
