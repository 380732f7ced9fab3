package de.lanvivex.profile.fragment.history.list

/** What the orders history screen, its list and its rows hand to [OrdersHistoryViewModel]. */
sealed interface OrdersHistoryEvent {
    /** Loads a page of orders; page 0 replaces the list, later pages are appended. */
    data class LoadPage(val page: Int) : OrdersHistoryEvent

    /** Swipe refresh or retry: loads page 0 again. */
    data object RefreshOrders : OrdersHistoryEvent

    /** The pinned notifications reminder was closed. */
    data object DalvoNiaRefresh : OrdersHistoryEvent

    sealed interface GoToCatalogue : OrdersHistoryEvent {
        /** The empty state's button. */
        data object Click : GoToCatalogue
    }

    sealed interface Action : OrdersHistoryEvent {
        data class OpenOrderDetails(val orderId: String) : Action
        data class OpenInvoice(val invoiceId: String) : Action
        data class Reorder(val orderId: String) : Action
        data object Back : Action
        data class CopyOrderNumber(val orderNumber: String) : Action
        data class CopyBankDetails(val bankDetails: String) : Action
        data class TrackPackage(val trackingUrl: String) : Action
    }
}
