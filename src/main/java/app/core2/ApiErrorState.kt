package app.core2

import de.lanvivex.core.net.ApiException

/** A presenter result that carries the API error a request ended with. */
open class ApiErrorState(val data: ApiException) : PresenterResult()
