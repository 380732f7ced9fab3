/*
 * Loads checkout addresses and single addresses and deletes addresses through a TyreSearchSource,
 * converting each response into CheckoutAddress values with the two mappers. Both mappers are
 * built on first use by their provider objects. LazyThreadSafetyMode.NONE adds no locking, so
 * first access is not guarded against concurrent threads. getCheckoutAddresses reports request
 * failure through Result. getAddress never fails on a request error; it falls back to an empty
 * address prefilled from the current user and country.
 */
package app.checkout.address

import de.lanvivex.core.models.api.response.checkout.CheckoutAddressesResponse
import de.lanvivex.core.models.api.response.address.AddressResponse
import app.account.delete.Clock
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.toResult
import app.bridge2.TyreSearchSource
import de.lanvivex.core.models.api.request.address.AddressRequestBuilder
import de.lanvivex.core.models.api.request.address.DeleteAddressRequestBuilder
import de.lanvivex.core.models.api.request.checkout.CheckoutAddressesRequestBuilder
import de.lanvivex.core.models.api.response.cart.v7.Warning
import de.lanvivex.core.models.entity.address.AddressEntity
import de.lanvivex.domain.address.mapper.AddressEntityMapper
import de.lanvivex.domain.address.mapper.WarningMapper
import de.lanvivex.domain.checkout.data.address.CheckoutAddress

class AddressInteractor(
    private val repository: TyreSearchSource,
    private val userInteractor: Clock
) {

    /**
     * The mapper is created once, on first access, and then reused for every later mapping in this
     * instance.
     */
    private val addressEntityMapper: AddressEntityMapper by lazy(LazyThreadSafetyMode.NONE) {
        AddressEntityMapperProvider()
    }

    private val warningMapper: WarningMapper by lazy(LazyThreadSafetyMode.NONE) {
        WarningMapperProvider()
    }

    /**
     * The pair holds the mapped addresses first and the response's top-level conditions second; an
     * item without validationInfo gets a null warning.
     */
    suspend fun getCheckoutAddresses(): Result<Pair<List<CheckoutAddress>, List<de.lanvivex.domain.checkout.data.address.Warning>>> {
        val request = CheckoutAddressesRequestBuilder()
            .build()

        val result = repository.execute(request).toResult()
        // A failed Result always carries an exception, so the non-null assertion only rethreads
        // that exception into the new Result type.
        if (result.isFailure) return Result.failure(result.exceptionOrNull()!!)

        // The cast assumes a successful call for this request yields a CheckoutAddressesResponse;
        // any other type would throw ClassCastException here rather than becoming a failure.
        val response = result.getOrThrow() as CheckoutAddressesResponse
        // A null conditions list becomes an empty list, so the second element of the pair is never
        // null.
        val conditions = mapConditions(response.data.conditions)
        return Result.success(
            Pair(
                first = response.data.items.map {
                    CheckoutAddress(
                        address = addressEntityMapper.toAddressUI(it.address),
                        warning = it.validationInfo?.let(warningMapper::mapWarning)
                    )
                },
                second = conditions
            )
        )
    }

    /**
     * Unlike getCheckoutAddresses, request failure is not propagated: the Failure branch builds a
     * fresh address to fill in.
     */
    suspend fun getAddress(addressId: Long): CheckoutAddress {
        val request = AddressRequestBuilder().id(addressId).build()
        return when (val result = repository.execute(request)) {
            is ApiSuccess ->
                CheckoutAddress(
                    address = addressEntityMapper.toAddressUI((result.data as AddressResponse).data),
                    warning = null
                )
            is Failure -> {
                result.exception

                // For an anonymous user, first and last name stay null, while phone code and
                // country always come from the current country.
                val needResetLocation: Boolean = userInteractor.isAnonymous()
                val currentUserInfo = userInteractor.get()
                val currentCountry = userInteractor.getCountry()

                val address = AddressEntity(
                    firstName = if (needResetLocation) null else currentUserInfo.firstName,
                    lastName = if (needResetLocation) null else currentUserInfo.lastName,
                    phoneCode = currentCountry.phoneCode,
                    countryEntity = currentCountry
                )
                CheckoutAddress(
                    address = addressEntityMapper.toAddressUI(address),
                    warning = null
                )
            }
        }
    }

    /**
     * The converted Result is discarded, so the caller cannot tell whether the deletion succeeded.
     */
    suspend fun deleteAddress(addressId: Long) {
        val request = DeleteAddressRequestBuilder().id(addressId).build()
        repository.execute(request).toResult()
    }

    private fun mapConditions(conditions: List<Warning>?): List<de.lanvivex.domain.checkout.data.address.Warning> {
        return conditions?.map(warningMapper::mapWarning) ?: emptyList()
    }
}
