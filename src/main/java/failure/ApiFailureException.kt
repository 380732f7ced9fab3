package failure

import de.lanvivex.domain.api.error.ApiException

/** The throwable of a failed Result whose error was mapped to a domain [ApiException]. */
class ApiFailureException(val error: ApiException) : Exception(error.message)
