package app.contentcards3

import android.content.Context
import analytics.braze.BrazeStatusProvider
import dispatchers.DispatcherProvider
import app.lifecycle.ext2.CoroutineScopeHolder
import com.braze.Braze
import com.braze.coroutine.BrazeCoroutineScope
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.events.SdkDataWipeEvent
import com.braze.models.cards.Card
import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler
import contentcards.countUnviewedInList
import contentcards.supportedCardTypes
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Keeps the current Braze content cards and related events available as flows.
 */
class ContentCardsRepository(
  private val context: Context,
  private val dispatcherProvider: DispatcherProvider,
  private val contentCardsUpdateHandler: IContentCardsUpdateHandler,
  private val brazeStatusProvider: BrazeStatusProvider,
) : ContentCardsManager {

  // subscribe to updates
  private var updateSubscriber: IEventSubscriber<ContentCardsUpdatedEvent>? = null
  private var wipeSubscriber: IEventSubscriber<SdkDataWipeEvent>? = null
  private var refreshJob: Job? = null

  /**
   * No replay or buffer: emit suspends until every subscriber takes the event, and events sent
   * with no subscribers are dropped.
   */
  private val cardEventsFlow: MutableSharedFlow<ContentCardsEvent> = MutableSharedFlow()

  /**
   * Our event side channel for content cards related events
   */
  override val events: MutableSharedFlow<ContentCardsEvent> = cardEventsFlow

  /**
   * The replayed latest list is the only card state; cardList reads it back. The extra slot lets
   * emit return without waiting on slow collectors.
   */
  private val cardsFlow: MutableSharedFlow<List<Card>> = MutableSharedFlow(
    replay = 1,
    extraBufferCapacity = 1,
  )

  /**
   * Hot stream of content cards from Braze.
   */
  override val cards: SharedFlow<List<Card>> = cardsFlow

  // Helper that provides the coroutine scopes used for processing updates.
  private val coroutineHelper = CoroutineScopeHolder()

  override suspend fun subscribeToUpdates() {
    val isOnline = brazeStatusProvider.isDispatcherEnabled
    cardEventsFlow.emit(ContentCardsEvent.OfflineStatusEvent(isOnline))
    if (isOnline) {
      // Removing the reused subscriber first keeps one registration when this runs again.
      braze.removeSingleSubscription(updateSubscriber, ContentCardsUpdatedEvent::class.java)

      // Subscribe to content card updates
      if (updateSubscriber == null) {
        updateSubscriber = object : IEventSubscriber<ContentCardsUpdatedEvent> {
          override fun trigger(event: ContentCardsUpdatedEvent) {
            // Toss the update across the coroutine context
            launchUpdate(event)
          }
        }
      }
      updateSubscriber?.let {
        braze.subscribeToContentCardsUpdates(it)
      }

      // Request a refresh from any cached data
      braze.requestContentCardsRefreshFromCache()

      // On SDK data wipe, process an empty update to clear the existing cards
      braze.removeSingleSubscription(wipeSubscriber, SdkDataWipeEvent::class.java)
      if (wipeSubscriber == null) {
        wipeSubscriber = object : IEventSubscriber<SdkDataWipeEvent> {
          override fun trigger(event: SdkDataWipeEvent) {
            launchUpdate(ContentCardsUpdatedEvent.emptyUpdate)
          }
        }
      }
      wipeSubscriber?.let {
        braze.addSingleSynchronousSubscription(it, SdkDataWipeEvent::class.java)
      }
    } else {
      // Offline: publish an empty list so collectors and cardList both clear.
      cardsFlow.emit(emptyList())
    }
  }

  /**
   * Log a card impression in Braze
   *
   * @param id Braze Card ID
   */
  override suspend fun logCardImpression(id: String) {
    // Searches only the last emitted list; an unknown id still emits the current count.
    val card = cardList.find { it.id == id }
    card?.let {
      card.logImpression()
      card.viewed = true
    }
    cardEventsFlow.emit(ContentCardsEvent.CardCountEvent(cardCount))
  }

  /**
   * Mark all cards as viewed
   */
  override suspend fun markAllViewed() {
    cardList
      .filterNot { it.viewed }
      .forEach { card ->
        card.viewed = true
        card.logImpression()
      }
    // Re-emits the list so collectors see the changed viewed flags.
    cardsFlow.emit(cardList)
    cardEventsFlow.emit(ContentCardsEvent.CardCountEvent(0))
  }

  /**
   * Log a card click in Braze
   *
   * @param id Braze Card ID
   */
  override suspend fun logCardClick(id: String) {
    val card = cardList.find { it.id == id }
    card?.logClick()
  }

  override suspend fun clear() {
    braze.removeSingleSubscription(updateSubscriber, ContentCardsUpdatedEvent::class.java)
    braze.removeSingleSubscription(wipeSubscriber, SdkDataWipeEvent::class.java)

    refreshJob?.cancel()
    refreshJob = null

    // Runs before cancelAll, so remaining unviewed cards are logged and published as seen.
    markAllViewed()
    coroutineHelper.cancelAll()
  }

  /**
   * Manually refresh content cards
   */
  override fun refreshCards() {
    // Attempt to manually refresh content cards
    braze.requestContentCardsRefresh()
  }

  /**
   * Get a handle on Braze
   */
  private val braze: Braze
    get() = Braze.getInstance(context)

  /**
   * Immutable snapshot of content cards at this moment
   */
  private val cardList: List<Card>
    get() = cardsFlow.replayCache.firstOrNull().orEmpty()

  /**
   * Count of currently unviewed cards
   */
  private val cardCount: Int
    get() = cardList.countUnviewedInList()

  /**
   * Transform and dispatch content card updates into a new coroutine
   */
  private fun launchUpdate(updateEvent: ContentCardsUpdatedEvent) {
    // Braze callbacks return at once; processing runs on the default dispatcher in a scope that
    // clear cancels.
    coroutineHelper
      .createScope(dispatcherProvider.default())
      .launch { processUpdate(updateEvent) }
  }

  /**
   * Only supported card types are kept, so cardList and counts ignore the rest.
   */
  internal suspend fun processUpdate(updateEvent: ContentCardsUpdatedEvent) {
    val cards = contentCardsUpdateHandler
      .handleCardUpdate(updateEvent)
      .filter { it.cardType in supportedCardTypes }

    cardsFlow.emit(cards)
    cardEventsFlow.emit(ContentCardsEvent.CardCountEvent(cards.countUnviewedInList()))

    // Post-process refresh events
    refreshJob?.cancel()
    refreshJob = null

    // Stale means loaded from offline storage and older than 60 seconds.
    if (updateEvent.isStaleOfflineUpdate()) {
      // Attempt manual refresh if we received a stale offline update
      braze.requestContentCardsRefresh()
      if (cards.isEmpty()) {
        // if payload is empty, send a refresh event after a certain period of time
        refreshJob?.cancel()
        // Empty stale result: RefreshEvent follows after 5000 ms unless a later update or clear
        // cancels it first.
        refreshJob = BrazeCoroutineScope.launchDelayed(REFRESH_TIMEOUT_MS, dispatcherProvider.default()) {
          // Notify through the events flow
          cardEventsFlow.emit(ContentCardsEvent.RefreshEvent)
        }
      }
    }
  }

  private fun ContentCardsUpdatedEvent.isStaleOfflineUpdate(): Boolean =
    isFromOfflineStorage && isTimestampOlderThan(STALE_OFFLINE_UPDATE_THRESHOLD_SEC)

  companion object {
    private const val REFRESH_TIMEOUT_MS = 5000L
    private const val STALE_OFFLINE_UPDATE_THRESHOLD_SEC = 60L
  }
}
