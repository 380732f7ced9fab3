/*
 * Drives the orders history screen by turning UI events into work on the main dispatcher. Each
 * event either loads a page of orders, forwards a navigation action, emits a clipboard copy action
 * or hides the reminder. Loaded pages go into one OrdersHistoryState holder, which is exposed
 * read-only as state: page 0 replaces the list and later pages are appended to it. After each load
 * attempt, the experiment variant is dispatched again to decide whether the notification reminder
 * shows. Destinations come straight from the navigator, and copy requests flow out through events.
 */
package de.lanvivex.profile.fragment.history.list

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dispatchers.DispatcherProvider
import de.lanvivex.profile.fragment.history.list.abtest.OrdersHistoryDalvoNiaABTest
import de.lanvivex.profile.fragment.history.list.abtest.OrdersHistoryDalvoNiaABTest.DalvoNiaVariant
import experimentation.ExperimentationRegistry
import historynavigation.OrdersHistoryNavigator
import historystate.OrdersHistoryScreenState
import historystate.OrdersHistoryState
import io.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import orderhistory.reorder.ReorderRepositoryImpl
import elvivio.ShownTimestampStore
import coupon.tracking.AnalyticsTracker
import abtest.pattern.VariantVisitor
import clipboardevents.ClipboardAction

class OrdersHistoryViewModel(
    private val orderHistoryInteractor: ReorderRepositoryImpl,
    private val ordersHistoryNavigator: OrdersHistoryNavigator,
    private val dalvoNiaInteractor: ShownTimestampStore,
    private val context: Context,
    private val experimentationRegistry: ExperimentationRegistry,
    dispatcherProvider: DispatcherProvider,
    tracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(dispatcherProvider, tracker, savedStateHandle) {

    /**
     * With no replay and no buffer, an action emitted while nothing collects is dropped, and with
     * collectors emit suspends until each has received it.
     */
    private val eventChannel = MutableSharedFlow<ClipboardAction>()
    val events: Flow<ClipboardAction> = eventChannel

    val destinations: Flow<OrdersHistoryNavigator.OrdersHistoryDestination> = ordersHistoryNavigator.destinations

    private val stateHolder: OrdersHistoryState = OrdersHistoryState()
    /**
     * The same holder object is returned, typed as the screen interface, so only this class writes
     * to it.
     */
    val state: OrdersHistoryScreenState get() = stateHolder

    /**
     * getValue throws if the registry has no entry for this experiment class.
     */
    private fun observeDalvoNiaVariant() {
        (experimentationRegistry.experiments.getValue(OrdersHistoryDalvoNiaABTest::class.java) as OrdersHistoryDalvoNiaABTest)
            .build(context, viewModelScope)
            .dispatchVariant(VariantVisitor { variant ->
                val isEnabled = variant == DalvoNiaVariant.Enabled
                // The reminder also needs isReminderDue to be true, so all three conditions must
                // hold before true is emitted.
                launchWithErrorLogging(dispatchers.main()) {
                    // reminder is shown only when the experiment is on and notifications are disabled
                    stateHolder.isDalvoNiaReminderVisible.emit(
                        isEnabled && !NotificationManagerCompat.from(context).areNotificationsEnabled()
                                && dalvoNiaInteractor.isReminderDue()
                    )
                }
            })
    }

    /**
     * Chooses the spinner from the page number and the refresh flag. Example: page 0 during a
     * swipe refresh sets neither flag, because the swipe indicator is already showing.
     */
    suspend fun loadPage(page: Int) {
        when {
            // loaded next page
            page > 0 -> stateHolder.isPaginationLoading.emit(true)
            // first page, swipe refresh hasn't started yet
            !stateHolder.isRefreshing.value -> stateHolder.isLoading.emit(true)
        }

        orderHistoryInteractor.loadOrdersHistory(page).fold(
            onSuccess = { loadedData ->
                if (page == 0) { // refresh orders list
                    stateHolder.allOrders.emit(loadedData)
                } else {
                    // Appending keeps the other fields of the previous state. For example, 20 held
                    // orders plus 20 loaded gives 40, and pagination is taken from the new page.
                    // Repeated orders are not removed.
                    val previousState = stateHolder.allOrders.value
                    val combinedList = previousState.orders.toMutableList()
                        .apply {
                            addAll(loadedData.orders)
                        }.toList()
                    stateHolder.allOrders.emit(previousState.copy(orders = combinedList, pagination = loadedData.pagination))
                }
                stateHolder.loadingState.emit(false)
                stateHolder.noContent.emit(stateHolder.allOrders.value.orders.isEmpty())
            },
            onFailure = {
                stateHolder.loadingState.emit(true)
                stateHolder.noContent.emit(false)
            }
        )

        // Both flags are cleared after success or failure, whichever one was set.
        stateHolder.isPaginationLoading.emit(false)
        stateHolder.isLoading.emit(false)
        // The variant is dispatched again after every load attempt, so the reminder check reruns
        // on each page and refresh.
        observeDalvoNiaVariant()
    }

    /**
     * Most actions go to the navigator. The two copy actions emit a labelled ClipboardAction on
     * eventChannel instead.
     */
    suspend fun handleEvent(event: OrdersHistoryEvent.Action) {
        when(event) {
            is OrdersHistoryEvent.Action.OpenOrderDetails -> ordersHistoryNavigator.openOrderDetails(id = event.orderId)
            is OrdersHistoryEvent.Action.OpenInvoice -> ordersHistoryNavigator.openInvoice(invoiceId = event.invoiceId)
            is OrdersHistoryEvent.Action.Reorder -> ordersHistoryNavigator.reorder(orderId = event.orderId)
            OrdersHistoryEvent.Action.Back -> ordersHistoryNavigator.back()
            is OrdersHistoryEvent.Action.CopyOrderNumber -> eventChannel.emit(ClipboardAction.Copy("orderNumber", event.orderNumber))
            is OrdersHistoryEvent.Action.CopyBankDetails -> eventChannel.emit(ClipboardAction.Copy("bankDetails", event.bankDetails))
            is OrdersHistoryEvent.Action.TrackPackage -> ordersHistoryNavigator.openBrowser(event.trackingUrl)
        }
    }

    /**
     * Each branch launches its own coroutine on main through launchWithErrorLogging, so this entry
     * point does not suspend.
     */
    fun onEvent(event: OrdersHistoryEvent) {
        when(event) {
            is OrdersHistoryEvent.LoadPage -> launchWithErrorLogging(dispatchers.main()) {
                loadPage(event.page)
            }
            OrdersHistoryEvent.RefreshOrders -> launchWithErrorLogging(dispatchers.main()) {
                // Setting isRefreshing before loadPage makes the page-0 load skip isLoading. The
                // flag is reset only after the load finishes.
                stateHolder.isRefreshing.emit(true)
                loadPage(page = 0)
                stateHolder.isRefreshing.emit(false)
            }
            is OrdersHistoryEvent.Action -> launchWithErrorLogging(dispatchers.main()) { handleEvent(event) }
            OrdersHistoryEvent.GoToCatalogue.Click -> launchWithErrorLogging(dispatchers.main()) {
                ordersHistoryNavigator.openCatalogue()
            }
            is OrdersHistoryEvent.DalvoNiaRefresh -> launchWithErrorLogging(dispatchers.main()) {
                // The reminder is hidden first, and then recordShown is called on the store that
                // isReminderDue reads.
                stateHolder.isDalvoNiaReminderVisible.emit(value = false)
                dalvoNiaInteractor.recordShown()
            }
        }
    }
}
