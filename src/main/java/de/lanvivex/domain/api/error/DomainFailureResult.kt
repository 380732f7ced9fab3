package de.lanvivex.domain.api.error

import android.os.Parcelable
import annotations.ApiResponse
import kotlinx.parcelize.Parcelize

/**
 * A missing cause message becomes an empty string; each entry in domainErrors pairs an input name
 * with its message.
 */
@ApiResponse
@Parcelize
data class DomainFailureResult(
    override val message: String,
    val domainErrors: List<Error>
) : ApiException {

    // Takes the field errors from a network-layer ApiException, if the cause is one
    constructor(cause: Throwable) : this(
        cause.message.orEmpty(),
        (cause as? de.lanvivex.core.net.ApiException)?.errors.toInputErrors()
    )

    @Parcelize
    data class Error(val input: String, val message: String) : Parcelable
}
