package app.flow.exec

/** The code a payment confirmation answer carries, as the server sends it. */
data class ExecutionCode(val value: String) {
    companion object {
        fun parse(code: String) = ExecutionCode(code)
    }
}
