/*
 * Turns a Throwable into a list of per-input errors plus a message. Only an ApiException yields
 * input errors. The message is taken from the cause in either branch.
 */
package error

import de.lanvivex.core.models.api.InputError
import de.lanvivex.core.net.ApiException

class ErrorInfo(cause: Throwable) {

    data class Error(
        val input: String,
        val message: String
    )

    val errors: List<Error>
    var message: String?

    init {
        errors = if (cause is ApiException) {
            toErrorItems(cause.errors)
        } else {
            emptyList()
        }
        message = if (cause is ApiException) {
            cause.message
        } else {
            cause.message
        }
    }

    private fun toErrorItems(list: List<InputError?>?): List<Error> {
        // A null or empty list gives an empty result. Null entries inside a list are dropped
        // before mapping.
        if (list.isNullOrEmpty()) return mutableListOf()
        return list.filterNotNull().map {
            Error(it.input, it.message)
        }
    }

}
