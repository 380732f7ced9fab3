package app.flow.exec

/** The code a payment configuration answer carries, as the server sends it. */
data class PaymentCode(val value: String) {
    companion object {
        fun parseCode(code: String) = PaymentCode(code)
    }
}
