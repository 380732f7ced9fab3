package app.contentcards2

import app.bridge2.CoreBridge
import app.contentcards3.ContentCardsEvent
import app.contentcards3.ContentCardsManager
import notifications.NotificationCenterMediator
import app.user.CustomerSource
import app.user.GuestChecker
import com.braze.models.cards.Card
import de.lanvivex.domain.user.data.Customer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class ContentCardsController(
    private val repository: CoreBridge,
    private val contentCardsManager: ContentCardsManager,
    private val notificationCenterMediator: NotificationCenterMediator
) : ContentCardsService {

    companion object

    private val customerRepository: CustomerSource = CustomerSource(repository)
    private val customerStore: GuestChecker = GuestChecker(repository)

    /**
     * Built on the first getCards call and reused after that; each collector forwards card-count
     * events to the notification center.
     */
    private val cardsLazy = lazy { contentCardsManager.events.onEach {
        if (it is ContentCardsEvent.CardCountEvent) {
            notificationCenterMediator.setUnviewedCount(it.count)
        }
    } }

    // Attaches the current customer's e-mail to the extras of every card
    private val cardsFlow = contentCardsManager.cards
        .onEach { cards ->

            val customerEmail = fetchCustomer().email

            // The customer is loaded once per emission, not once per card.
            cards.forEach {
                // A failing put is swallowed so the other cards still get the e-mail; extras that
                // aren't a MutableMap are skipped.
                runCatching {
                    (it.extras as? MutableMap<String, String?>)?.put("customer_email", customerEmail)
                }
            }
        }

    /**
     * Last seen guest status. It starts false, so the first refresh reloads cards only for a
     * guest.
     */
    private var changed = false

    override fun getCards(): Flow<ContentCardsEvent> = cardsLazy.value

    override fun getCardsFlow(): Flow<List<Card>> = cardsFlow

    private suspend fun fetchCustomer(): Customer = customerRepository.loadCustomers()
    private suspend fun loadCustomer(): Boolean = customerStore.isGuest()

    override suspend fun refreshAll() {
        // The cache is flushed on every refresh, but cards reload only when the guest status
        // flips.
        flushCache()
        refreshFlag()
    }

    override suspend fun updateCard(cardId: String) = contentCardsManager.logCardImpression(cardId)

    override suspend fun clearCards() = contentCardsManager.clear()
    override suspend fun removeCard(cardId: String) = contentCardsManager.logCardClick(cardId)

    override suspend fun dismissAll() = contentCardsManager.markAllViewed()

    private suspend fun flushCache() = contentCardsManager.subscribeToUpdates()

    private suspend fun refreshFlag() {
        val newValue = loadCustomer()
        // For example, a guest who signs in flips true to false and triggers one reload.
        if (newValue != changed) {
            changed = newValue
            contentCardsManager.refreshCards()
        }
    }

}
