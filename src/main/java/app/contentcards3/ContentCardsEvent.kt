package app.contentcards3

/** Side-channel events about the content cards: unread count, a reload, the online status. */
sealed interface ContentCardsEvent {
    data class CardCountEvent(val count: Int) : ContentCardsEvent
    object RefreshEvent : ContentCardsEvent
    data class OfflineStatusEvent(val isOnline: Boolean) : ContentCardsEvent
}
