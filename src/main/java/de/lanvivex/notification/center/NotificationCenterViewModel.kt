/*
 * Drives a notification center screen from a content cards service. On create it collects two
 * streams at the same time: service events that adjust counts, loading and GDPR flags, and card
 * lists that are mapped to UI models while keeping earlier viewed marks. Resume refreshes all
 * cards and pause clears them, both on the IO dispatcher. User input enters through onEvent, which
 * routes it to handlers that track analytics and emit one-off effects such as navigation,
 * clipboard copy or messages. Every state update in this class goes through copyState, which
 * recomputes the empty-view and read-all-button flags.
 */
package de.lanvivex.notification.center

import app.crm.ContentCardsAnalytics
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.extensions.copyInto
import app.contentcards3.ContentCardsEvent
import app.notification.cards.CardListMapper
import app.braze.cards.CaptionedImageCardUiModel
import app.braze.cards.Card as CardUiModel
import app.braze.cards.CustomCardUiModel
import app.braze.cards.ImageCardUiModel
import app.braze.cards.ShortNewsCardUiModel
import app.braze.cards.TextAnnouncementCardUiModel
import dispatchers.DispatcherProvider
import com.braze.enums.Channel
import com.braze.models.cards.Card
import com.braze.ui.actions.UriAction
import app.contentcards2.ContentCardsService
import de.lanvivex.domain.subscribe.data.ScreenInputSource
import de.lanvivex.domain.subscribe.data.SubscribeParams
import de.lanvivex.notification.center.NotificationCenterEvent.ClickEvent
import de.lanvivex.notification.center.NotificationCenterEvent.ListBecameVisible
import de.lanvivex.notification.center.NotificationCenterEvent.MarkIndicesAsRead
import de.lanvivex.notification.center.NotificationCenterEvent.ReadAllMessages
import de.lanvivex.notification.center.NotificationCenterEvent.SingletonEvent
import app.data.mapping.withCounter
import io.StateViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import app.notifications.state.NotificationCenterViewState
import notifications.R
import resources.StringResourceAccessor
import app.subscribe3.SubscribeRepository

class NotificationCenterViewModel(
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
    private val eventTracker: ContentCardsAnalytics,
    private val notificationCenterInteractor: ContentCardsService,
    private val subscribeInteractor: SubscribeRepository,
    private val stringResourceAccessor: StringResourceAccessor,
) : StateViewModel<NotificationCenterViewState, NotificationCenterEffect>(
    dispatcherProvider,
    eventTracker,
    savedStateHandle,
) {

    override fun createInitialState(): NotificationCenterViewState = NotificationCenterViewState()

    /**
     * Shares the inherited eventFlow in viewModelScope; WhileSubscribed keeps the upstream active
     * only while a collector is present, and with the default replay of zero a late collector sees
     * only later values.
     */
    val stateFlow = eventFlow.shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    override fun onResume() {
        super.onResume()
        // Each resume asks the service to refresh, so new cards arrive through the card-list
        // stream collected in onCreate.
        launchWithErrorLogging(dispatchers.io()) {
            notificationCenterInteractor.refreshAll()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The two streams are collected in separate coroutines so that one collect that never
        // completes cannot stop the other from starting.
        viewModelScope.launch(dispatchers.io()) {
            notificationCenterInteractor.getCards().collect { event ->
                handleCardEvent(event)
            }
        }
        viewModelScope.launch(dispatchers.io()) {
            notificationCenterInteractor.getCardsFlow().withCounter().collect { cards ->
                onCardsLoaded(cards)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing on pause pairs with the refresh on resume.
        launchWithErrorLogging(dispatchers.io()) {
            notificationCenterInteractor.clearCards()
        }
    }

    fun onCardsLoaded(cards: List<Card>) {
        // Captured from the current state before it is replaced, so viewed marks from the last
        // list can be carried over; on duplicate ids associateBy keeps the last item.
        val previousById = state.value.itemList.associateBy { it.id }

        // Cards that were already viewed before the reload stay marked as viewed
        val mapped = CardListMapper.mapCards(cards).map { ui ->
            val prev = previousById[ui.id]
            // Example: card "a" was viewed in the old list and arrives again unviewed, so it is
            // copied with isViewed = true. Each card model is a separate type with its own copy,
            // so a new card model type needs a branch here and in the matching when under
            // MarkIndicesAsRead.
            if (prev != null && prev.isViewed) {
                when (ui) {
                    is CaptionedImageCardUiModel -> ui.copy(isViewed = true)
                    is CustomCardUiModel -> ui.copy(isViewed = true)
                    is ImageCardUiModel -> ui.copy(isViewed = true)
                    is ShortNewsCardUiModel -> ui.copy(isViewed = true)
                    is TextAnnouncementCardUiModel -> ui.copy(isViewed = true)
                }
            } else {
                ui
            }
        }
        updateState {
            // The unread count is derived from the merged list rather than taken from the service,
            // and loading ends once any list has arrived.
            copyState(cards = mapped, unreadCount = mapped.count { !it.isViewed }, isLoading = false)
        }
    }

    fun handleClick(action: ClickEvent) {
        when (action) {
            is ClickEvent.CardClick -> {
                // Missing extras are tracked as an empty map.
                eventTracker.trackClick(action.action.extras?.copyInto() ?: emptyMap())
                launchWithErrorLogging(dispatchers.io()) {
                    // Removal runs in the background; navigation is emitted right away without
                    // waiting for it.
                    notificationCenterInteractor.removeCard(action.cardId)
                }
                emitEvent { NotificationCenterEffect.Navigate(action.action) }
            }

            is ClickEvent.CouponClick -> {
                eventTracker.trackCouponClick(action.extras)
                emitEvent {
                    NotificationCenterEffect.CopyToClipboard(COUPON_LABEL, action.coupon)
                }
            }

            is ClickEvent.PrimaryButtonClick -> {
                eventTracker.trackClick(action.extras)
                emitEvent { NotificationCenterEffect.Navigate(action.link.toUriAction()) }
            }

            is ClickEvent.SecondaryButtonClick -> {
                eventTracker.trackLinkClick(action.extras)
                emitEvent { NotificationCenterEffect.Navigate(action.link.toUriAction()) }
            }

            is ClickEvent.LinkClick -> {
                eventTracker.trackLinkClick(action.extras)
                emitEvent { NotificationCenterEffect.Navigate(action.link.toUriAction()) }
            }

            // The only click that records no analytics event.
            ClickEvent.PrivacyPolicyClick -> {
                emitEvent { NotificationCenterEffect.OpenPrivacyPolicy }
            }

            is ClickEvent.SubscribeButtonClick -> {
                eventTracker.trackClick(action.extras)

                // Subscriptions from a card always opt into the newsletter and are tagged with the
                // content card input source.
                val subscribeParams = SubscribeParams(
                    email = action.email,
                    inputId = ScreenInputSource.CONTENT_CARD,
                    receiveNewsletter = true,
                )
                launchWithErrorLogging(dispatchers.io()) {
                    // On success a localized confirmation is shown; if the result carries an
                    // exception, its message is shown instead, or "Unknown error" when the message
                    // is null.
                    subscribeInteractor.subscribeForCurrentCar(subscribeParams).let { result ->
                        when {
                            result.isSuccess -> emitEvent {
                                NotificationCenterEffect.ShowMessage(
                                    stringResourceAccessor.getString(R.string.subscribe_success_message)
                                )
                            }
                        }
                        result.exceptionOrNull()?.let {
                            emitEvent {
                                NotificationCenterEffect.ShowMessage(it.message ?: "Unknown error")
                            }
                        }
                    }
                }
            }
        }
    }

    fun handleSingletonEvent(event: SingletonEvent) {
        when (event) {
            SingletonEvent.FirstSingletonEvent -> {
                // Only the first singleton event is tracked; both emit their own effect.
                eventTracker.trackFirstSingletonEvent()
                emitEvent { NotificationCenterEffect.FirstEffect }
            }

            SingletonEvent.SecondSingletonEvent -> {
                emitEvent { NotificationCenterEffect.SecondEffect }
            }
        }
    }

    fun handleCardEvent(event: ContentCardsEvent) {
        // A count event replaces only the unread count and leaves the list alone; a refresh event
        // empties the list, which shows the empty view and disables the read-all button.
        when (event) {
            is ContentCardsEvent.CardCountEvent ->
                updateState { copyState(unreadCount = event.count) }

            is ContentCardsEvent.RefreshEvent ->
                updateState { copyState(cards = emptyList(), unreadCount = 0) }

            is ContentCardsEvent.OfflineStatusEvent -> {
                // The offline event is tracked only when the flag says offline.
                if (!event.isOnline) {
                    eventTracker.trackOffline()
                }
                // Unread is reset to zero in both cases, which turns the read-all button off until
                // a new count arrives; going offline also ends loading and clears the GDPR flag,
                // while going online keeps the current loading value.
                updateState {
                    copyState(
                        unreadCount = 0,
                        isLoading = if (event.isOnline) this.isLoading else false,
                        isEnabledByGdpr = event.isOnline,
                    )
                }
            }
        }
    }

    fun handleListVisible(event: ListBecameVisible) {
        val unreadCount = state.value.unreadCardsCount
        // Example: 10 visible items with 3 unread give viewedCount 7.
        val viewedCount = event.itemCount - unreadCount
        eventTracker.trackListVisible(viewedCount = viewedCount, unreadCount = unreadCount)
    }

    fun onEvent(event: NotificationCenterEvent) {
        when (event) {
            is ClickEvent -> handleClick(event)
            // The unread count is cleared and the message shown only after dismissAll returns; if
            // it throws, the following steps do not run.
            ReadAllMessages -> launchWithErrorLogging(dispatchers.io()) {
                notificationCenterInteractor.dismissAll()
                updateState { copyState(unreadCount = 0) }
                emitEvent {
                    NotificationCenterEffect.ShowMessage(
                        stringResourceAccessor.getString(R.string.all_cards_are_marked_message)
                    )
                }
            }

            is MarkIndicesAsRead -> {
                // Only the first and last of the visible range are used, as an inclusive span;
                // indices outside the list match no item.
                val indices = IntRange(
                    start = event.visibleRange.first,
                    endInclusive = event.visibleRange.last,
                )
                // A LinkedHashSet keeps the ids in list order and sends each id at most once.
                val idsToService = LinkedHashSet<String>()
                val updatedItems = state.value.itemList.mapIndexed { index, item ->
                    if (index in indices && !item.isViewed) {
                        idsToService += item.id
                        when (item) {
                            is CaptionedImageCardUiModel -> item.copy(isViewed = true)
                            is CustomCardUiModel -> item.copy(isViewed = true)
                            is ImageCardUiModel -> item.copy(isViewed = true)
                            is ShortNewsCardUiModel -> item.copy(isViewed = true)
                            is TextAnnouncementCardUiModel -> item.copy(isViewed = true)
                        }
                    } else {
                        item
                    }
                }
                val unreadCount = updatedItems.count { !it.isViewed }
                updateState {
                    copyState(
                        cards = updatedItems.toImmutableList(),
                        unreadCount = unreadCount,
                    )
                }
                // State is updated first and the service is told afterwards, one updateCard call
                // per id in order.
                launchWithErrorLogging(dispatchers.io()) {
                    idsToService.forEach { id ->
                        notificationCenterInteractor.updateCard(id)
                    }
                }
            }

            is ListBecameVisible -> handleListVisible(event)
            is SingletonEvent -> handleSingletonEvent(event)
        }
    }

    /**
     * Every argument defaults to the current value, so callers pass only what changes. The
     * read-all button needs GDPR enabled, a non-empty list and unread above zero; example: GDPR
     * on, 2 cards, unread 0 gives false.
     */
    fun NotificationCenterViewState.copyState(
        cards: List<CardUiModel> = itemList,
        unreadCount: Int = unreadCardsCount,
        isLoading: Boolean = this.isLoading,
        isEnabledByGdpr: Boolean = this.isEnabledByGdpr,
    ): NotificationCenterViewState =
        copy(
            itemList = cards.toImmutableList(),
            isLoading = isLoading,
            isEnabledByGdpr = isEnabledByGdpr,
            isEmptyViewShown = cards.isEmpty(),
            isReadAllButtonEnabled = (isEnabledByGdpr && cards.isNotEmpty() && unreadCount > 0),
            unreadCardsCount = unreadCount,
        )

    /**
     * Parses the string as a Uri and builds an action on the content card channel, passing null
     * and false for the second and third arguments.
     */
    fun String.toUriAction(): UriAction =
        UriAction(Uri.parse(this), null, false, Channel.CONTENT_CARD)

    companion object {
        // Label given with the coupon text in the clipboard effect.
        private const val COUPON_LABEL = "NotificationCenterCoupon"
    }
}
