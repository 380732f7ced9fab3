package historystate

import de.lanvivex.domain.profile.history.data.HistoryOrdersData
import kotlinx.coroutines.flow.StateFlow

/**
 * The orders history screen as its layout binds it: the pinned reminder, the orders, the swipe
 * refresh, the full-screen loader, the error and the empty state.
 */
interface OrdersHistoryScreenState {
    val pinnedVisible: StateFlow<Boolean>
    val orders: StateFlow<HistoryOrdersData>
    val refreshing: StateFlow<Boolean>
    val isLoading: StateFlow<Boolean>
    val error: StateFlow<Boolean>
    val emptyState: StateFlow<Boolean>
}
