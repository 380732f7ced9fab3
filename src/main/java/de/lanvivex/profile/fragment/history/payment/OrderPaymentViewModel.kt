/*
 * Turns payment-screen events into coroutine work. Loading puts the loading flag and the invoice
 * on a shared state object. Download requests are tracked and passed to the navigator. Open
 * requests detect a MIME type from the URL before emitting an open-file event. Failures from
 * loading or detection go to the errors stream as text.
 */
package de.lanvivex.profile.fragment.history.payment

import androidx.lifecycle.SavedStateHandle
import dispatchers.DispatcherProvider
import io.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import files.mimetype.MimeTypeDetector
import app.navigation12.NavigationEventSender
import orderhistory.reorder.ReorderRepositoryImpl
import paymentstate.OrderPaymentState
import paymentstate.ReadOnlyOrderPaymentState
import tracking.TrackingMainScreenPaymentLinkClick

internal class OrderPaymentViewModel(
    orderHistoryInteractor: ReorderRepositoryImpl,
    private val tracker: TrackingMainScreenPaymentLinkClick,
    private val navigator: NavigationEventSender,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
): BaseViewModel(dispatcherProvider, tracker, savedStateHandle) {
    private val orderId by savedKeyProperty<String>("orderId")

    /**
     * With one extra buffer slot and no replay, an emit here does not wait for a slow collector,
     * but an event emitted while nobody collects is lost.
     */
    private val _downloadedFiles = MutableSharedFlow<DownloadedFileEvent>(extraBufferCapacity = 1)
    val downloadedFiles: SharedFlow<DownloadedFileEvent> = _downloadedFiles

    private val _errors = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val errors: SharedFlow<String> = _errors

    val destinations = navigator.destinations

    private val _state = OrderPaymentState()
    val state: ReadOnlyOrderPaymentState = _state

    /**
     * Each event starts its own coroutine through launchWithErrorLogging, so several loads or
     * opens can be in flight at once.
     */
    fun onEvent(event: PaymentEvent) {
        when(event) {
            is PaymentEvent.PaymentEventLoad -> launchWithErrorLogging(dispatchers.launchContext()) {
                loadPaymentInfo(orderId)
            }
            is PaymentEvent.PaymentEventDownload -> launchWithErrorLogging(dispatchers.launchContext()) {
                trackAndNavigate(event = event)
            }

            is PaymentEvent.PaymentEventOpen -> {
                launchWithErrorLogging(dispatchers.launchContext()) {
                    // A null result means no type was found, which leads to the error message
                    // instead of an open event.
                    val mimeType = MimeTypeDetector.readFirstByteFromUrl(event.url)
                    mimeType?.let {
                        _downloadedFiles.emit(
                            DownloadedFileEvent.OpenDownloadedFile(
                                fileUri = event.url,
                                mimeType = mimeType
                            )
                        )
                    } ?: run {
                        _errors.emit("Error downloading file")
                    }
                }
            }
        }
    }

    private suspend fun trackAndNavigate(event: PaymentEvent.PaymentEventDownload) {
        when(event) {
            is PaymentEvent.PaymentEventDownload.Request -> {
                tracker.onText(orderId)
                navigator.sendEvent(event.destination)
            }
        }
    }

    private suspend fun loadPaymentInfo(orderId: String) {
        // The loading flag is set before the request and cleared in both the success and failure
        // branches, so it does not stay true after either outcome.
        _state.isLoading.emit(true)
        orderHistoryInteractor.loadInvoice(orderId).onSuccess {
            _state.order.emit(it)
            _state.isLoading.emit(false)
        }.onFailure {
            _state.isLoading.emit(false)
            // Uses a fixed message when the failure carries no message of its own.
            _errors.emit(it.message ?: "Error loading order payment info")
        }
    }

    private val orderHistoryInteractor: ReorderRepositoryImpl = orderHistoryInteractor

    companion object
}
