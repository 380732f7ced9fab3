package app.contentcards2

import app.contentcards3.ContentCardsEvent
import com.braze.models.cards.Card
import kotlinx.coroutines.flow.Flow

/**
 * What the notification centre asks of the content cards: their events and lists, and the
 * reads, clicks and refreshes it reports.
 */
interface ContentCardsService {
    fun getCards(): Flow<ContentCardsEvent>

    fun getCardsFlow(): Flow<List<Card>>

    suspend fun refreshAll()

    suspend fun updateCard(cardId: String)

    suspend fun clearCards()

    suspend fun removeCard(cardId: String)

    suspend fun dismissAll()
}
