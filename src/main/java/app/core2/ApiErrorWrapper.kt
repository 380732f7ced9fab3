package app.core2

import de.lanvivex.core.net.ApiException

/** The API error a request ended with, handed on as a presenter result with its message. */
class ApiErrorWrapper(exception: ApiException) : ApiErrorState(exception) {
    val message get() = data.message
}
