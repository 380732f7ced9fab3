package historystate

import de.lanvivex.domain.profile.history.data.HistoryOrdersData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The orders history view model's state, under the names the view model writes; the screen reads
 * it through [OrdersHistoryScreenState]. loadingState is true after a failed load (the error view),
 * noContent when a load gave no orders.
 */
class OrdersHistoryState : OrdersHistoryScreenState {
    val isDalvoNiaReminderVisible = MutableStateFlow(false)
    val isPaginationLoading = MutableStateFlow(false)
    val isRefreshing = MutableStateFlow(false)
    override val isLoading = MutableStateFlow(false)
    val allOrders = MutableStateFlow(HistoryOrdersData.empty)
    val loadingState = MutableStateFlow(false)
    val noContent = MutableStateFlow(false)

    override val pinnedVisible: StateFlow<Boolean> get() = isDalvoNiaReminderVisible
    override val orders: StateFlow<HistoryOrdersData> get() = allOrders
    override val refreshing: StateFlow<Boolean> get() = isRefreshing
    override val error: StateFlow<Boolean> get() = loadingState
    override val emptyState: StateFlow<Boolean> get() = noContent
}
