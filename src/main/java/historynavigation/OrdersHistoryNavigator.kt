package historynavigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** The screens the orders history leads to, as destinations its fragment opens. */
class OrdersHistoryNavigator {

    private val destinationFlow = MutableSharedFlow<OrdersHistoryDestination>(extraBufferCapacity = 1)

    val destinations: Flow<OrdersHistoryDestination> = destinationFlow

    suspend fun openOrderDetails(id: String) = destinationFlow.emit(OrdersHistoryDestination.OpenOrder(id))

    /** The invoice opens in the PDF viewer; [invoiceId] is the invoice's document address. */
    suspend fun openInvoice(invoiceId: String) = destinationFlow.emit(OrdersHistoryDestination.OpenPdf(invoiceId))

    /** A reorder starts from the order's details, where its articles and addresses are checked. */
    suspend fun reorder(orderId: String) = destinationFlow.emit(OrdersHistoryDestination.OpenOrder(orderId))

    suspend fun openBrowser(url: String) = destinationFlow.emit(OrdersHistoryDestination.OpenBrowser(url))

    /** Back to the catalogue: the first tab, its stack cleared. */
    suspend fun openCatalogue() = destinationFlow.emit(OrdersHistoryDestination.ClearHistory)

    suspend fun back() = destinationFlow.emit(OrdersHistoryDestination.Back)

    sealed interface OrdersHistoryDestination {
        data class OpenOrder(val orderId: String) : OrdersHistoryDestination
        data class OpenPdf(val url: String) : OrdersHistoryDestination
        data object ClearHistory : OrdersHistoryDestination
        data class OpenBrowser(val url: String) : OrdersHistoryDestination
        data object Back : OrdersHistoryDestination
    }
}
