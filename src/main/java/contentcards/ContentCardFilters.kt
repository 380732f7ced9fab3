/*
 * Counts unviewed content cards whose type is in supportedCardTypes, from the SDK cache, an update
 * event or a plain list.
 */
package contentcards

import com.braze.Braze
import com.braze.enums.CardType
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.models.cards.Card

val supportedCardTypes = listOf(
    CardType.SHORT_NEWS, CardType.IMAGE, CardType.CAPTIONED_IMAGE, CardType.TEXT_ANNOUNCEMENT
)

private val viewableFilter: (Card) -> Boolean = { card -> isUnviewed(card) }

/**
 * A null or empty cache gives 0.
 */
fun Braze.countUnviewedCards() =
    getCachedContentCards()?.takeIf(List<Card>::isNotEmpty)?.count(viewableFilter) ?: 0

fun ContentCardsUpdatedEvent.countUnviewedInEvent() =
    allCards.takeIf(List<Card>::isNotEmpty)?.count(viewableFilter) ?: 0

/**
 * A viewed IMAGE card or an unviewed card of an unlisted type is not counted.
 */
fun isUnviewed(card: Card) =
    card.viewed.not() && supportedCardTypes.contains(card.cardType)

fun List<Card>.countUnviewedInList() =
    takeIf(List<Card>::isNotEmpty)?.count(viewableFilter) ?: 0
