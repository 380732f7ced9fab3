package de.lanvivex.profile.fragment.history.payment

/**
 * What the order payment screen asks of its view model: load the payment details, request an
 * invoice's download (tracked, then sent on as a destination), or open a downloaded file.
 */
sealed interface PaymentEvent {
    object PaymentEventLoad : PaymentEvent

    sealed interface PaymentEventDownload : PaymentEvent {
        data class Request(val destination: String) : PaymentEventDownload
    }

    data class PaymentEventOpen(val url: String) : PaymentEvent
}
