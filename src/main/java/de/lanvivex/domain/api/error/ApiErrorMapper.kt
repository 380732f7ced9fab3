package de.lanvivex.domain.api.error

import de.lanvivex.core.models.api.InputError
import de.lanvivex.core.models.api.SideException
import de.lanvivex.core.net.EmptyException
import de.lanvivex.domain.address.mapper.AddressEntityMapperImpl
import failure.ApiFailureException

/*
 * Maps core API exceptions to domain error types.
 *
 * This mapper handles conversion from:
 * - core.net.ApiException
 * - core.models.api.SideException subtypes
 */

private fun createAddressMapper(): AddressEntityMapperImpl = AddressEntityMapperImpl()

/**
 * Created on first use, so the address mapper is built only when a Braintree address error is
 * mapped. The default lazy mode initializes it once, even across threads.
 */
private val addressMapperLazy = lazy { createAddressMapper() }

private fun getAddressMapper(): AddressEntityMapperImpl = addressMapperLazy.value

/**
 * Converts a core.net.ApiException to a domain ApiException.
 *
 * @param exception The core.net ApiException
 * @return Domain ApiException with mapped error details
 */
fun toDomainError(exception: de.lanvivex.core.net.ApiException): ApiException {
    // Branch order matters. Field errors are used only when the side exception is absent or maps
    // to GenericApiError, so any recognised side exception wins over them. With no errors and no
    // side exception, the result is GenericApiError("Unknown error").
    return when {
        // Input errors without a side exception
        exception.errors?.isNotEmpty() == true && exception.exception == null -> {
            DomainFailureResult(
                message = exception.message ?: "",
                domainErrors = exception.errors.toInputErrors()
            )
        }

        // Input errors whose side exception maps to a generic error
        exception.errors?.isNotEmpty() == true && exception.exception?.let { mapSideException(it) } is GenericApiError -> {
            // The side exception is dropped here, and only the message and field errors are kept.
            DomainFailureResult(
                message = exception.message ?: "",
                domainErrors = exception.errors.toInputErrors()
            )
        }

        else -> mapSideException(exception.exception)
    }
}

/**
 * Maps a Throwable from any source to a domain ApiException.
 *
 * Handles:
 * - core.net.ApiException
 * - core.models.api.SideException subtypes
 * - core.net.EmptyException
 * - Generic Throwables (wrapped as GenericApiError)
 *
 * @param throwable The throwable to map
 * @return Domain ApiException
 */
fun toApiException(throwable: Throwable): ApiException =
    when (throwable) {
        is de.lanvivex.core.net.ApiException -> toDomainError(
            throwable
        )
        is SideException -> mapSideException(throwable)
        is EmptyException -> EmptyResponseError(throwable.message.orEmpty())
        else -> GenericApiError(throwable.message.orEmpty(), throwable::class.java.simpleName)
    }

/**
 * Maps a core.models.api.SideException to a domain ApiException.
 *
 * This handles all SideException subtypes, preserving context
 * like addressId, titles, and specific error details.
 */
fun mapSideException(sideException: SideException?): ApiException {
    // Subtypes not listed below fall to GenericApiError, with the class simple name as errorCode.
    // A missing message becomes an empty string.
    return when (sideException) {
        null -> GenericApiError("Unknown error", null)

        is SideException.AddressbookException -> AddressbookError(
            addressId = sideException.addressId,
            addressBookErrors = sideException.errors.toInputErrors(),
            title = sideException.title,
            message = sideException.message ?: ""
        )

        is SideException.DeliveryLimitException -> DeliveryLimitError(
            title = sideException.title,
            message = sideException.message ?: ""
        )

        is SideException.OneyPaymentUnavailableException -> OneyPaymentUnavailableError(
            title = sideException.title,
            message = sideException.message ?: ""
        )

        is SideException.UnavailablePaymentException -> UnavailablePaymentError(
            title = sideException.title,
            message = sideException.message ?: ""
        )

        is SideException.UndeliverableArticlesException -> UndeliverableArticlesError(
            title = sideException.title,
            message = sideException.message ?: "",
            nonDeliverableArticlesIds = sideException.nonDeliverableArticlesIds.map { it.toLong() }
        )

        is SideException.TimeOutException -> TimeoutError(
            message = sideException.message ?: ""
        )

        is SideException.BraintreeAddressParsingException -> BraintreeAddressParsingError(
            title = sideException.title,
            message = sideException.message ?: "",
            address = getAddressMapper().toAddressUI(sideException.address)
        )

        else -> GenericApiError(
            message = sideException.message ?: "",
            reason = sideException::class.java.simpleName
        )
    }
}

/**
 * Converts core.models.api.InputError to domain DomainFailureResult.Error, skipping null entries.
 */
fun List<InputError>?.toInputErrors(): List<DomainFailureResult.Error> {
    // A null list gives an empty list, and null entries are skipped, so [a, null, b] yields two
    // errors.
    return this?.mapNotNull { inputError ->
        inputError?.let {
            DomainFailureResult.Error(
                input = it.input,
                message = it.message
            )
        }
    } ?: emptyList()
}

/**
 * Extracts the error list from a domain ApiException with multiple errors.
 *
 * @return List of DomainFailureResult.Error or empty list
 */
fun ApiException?.toDomainErrors(): List<DomainFailureResult.Error> {
    // Only these two types carry field errors. A null receiver or any other type gives an empty
    // list.
    return when (this) {
        is DomainFailureResult -> domainErrors
        is AddressbookError -> addressBookErrors
        else -> emptyList()
    }
}

/**
 * Maps the exception of a failed Result to a domain ApiException wrapped in a new failure.
 *
 * @return The same Result when successful, otherwise a failure carrying the mapped error
 */
fun <T> Result<T>.toFailureResult(): Result<T> = exceptionOrNull()?.let {
    // A success is returned as the same instance. A failure's throwable is mapped to a domain
    // error and wrapped in a new ApiFailureException.
    val apiError = toApiException(it)
    Result.failure<T>(ApiFailureException(apiError))
} ?: this
