/*
 * Saves, updates and loads customer addresses through a CoreBridge, turning an AddressUI into an
 * address request and each AddressResponse back into an AddressUI with MapStruct mappers. Loading
 * by id never reports an error: on failure it builds a blank address prefilled from the customer
 * profile and the current country. The profile lookup in turn falls back to the locally stored
 * user when the remote profile call fails.
 */
package app.address6

import de.lanvivex.core.CommandHandler
import de.lanvivex.core.db.models.RealmUser
import de.lanvivex.core.models.api.request.address.AddressRequest
import de.lanvivex.core.models.api.request.address.AddressRequestBuilder
import de.lanvivex.core.models.api.request.customer.ProfileRequestBuilder
import de.lanvivex.core.models.api.response.ProfileResponse
import de.lanvivex.core.models.api.response.address.AddressResponse
import de.lanvivex.domain.address.data.AddressEntityType
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.address.mapper.AddressEntityMapper
import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.domain.user.mapper.RealmUserMapper
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.toResult
import app.bridge2.CoreBridge
import app.country2.CurrentCountryLoader
import app.data.mapping.MapperModule
import app.data.mapping.withCounter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.mapstruct.factory.Mappers

class AddressRepository(
    private val remoteSource: CoreBridge,
) {

    /**
     * Each repository creates its own country loader; awaitCache reads from this instance only.
     */
    private val cache: CurrentCountryLoader = CurrentCountryLoader()

    /**
     * NONE skips locking, so the first access should not race across threads; MapperModule() is
     * constructed only when this lazy value is first initialized.
     */
    private val addressMapper: AddressEntityMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(AddressEntityMapper::class.java)
    }
    private val userMapper: RealmUserMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(RealmUserMapper::class.java)
    }

    /**
     * Differs from saveAddress only by the UPDATE command type; the success value must be an
     * AddressResponse, and since Result.map does not catch, a failed cast throws instead of
     * yielding a failed Result.
     */
    suspend fun updateAddress(address: AddressUI): Result<AddressUI> {
        val request = toAddressRequest(address)
        return remoteSource.execute(request, CommandHandler.CommandType.UPDATE).toResult().map {
            addressMapper.toAddressUI((it as AddressResponse).data)
        }
    }

    suspend fun saveAddress(address: AddressUI): Result<AddressUI> {
        val request = toAddressRequest(address)
        return remoteSource.execute(request, CommandHandler.CommandType.SAVE).toResult().map {
            addressMapper.toAddressUI((it as AddressResponse).data)
        }
    }

    suspend fun loadAddress(addressId: Long): AddressUI =
        when (val result = remoteSource.execute(AddressRequestBuilder().id(addressId).build())) {
            is ApiSuccess -> addressMapper.toAddressUI((result.value as AddressResponse).data)
            is Failure -> {
                result.error
                // Any failure yields a new, unsaved address with id 0L rather than an error.
                buildFromProfile(awaitCache())
            }
        }

    // Falls back to the current profile (or the locally stored user) to prefill a new address
    private suspend fun buildFromProfile(country: CountryUI): AddressUI {
        // Only the first emission of the profile flow is used, then collection stops.
        val c = remoteSource.observe(ProfileRequestBuilder().build())
            .flowOn(Dispatchers.IO)
            .map { result ->
                when (result) {
                    is ApiSuccess -> userMapper.toCustomer((result.value as ProfileResponse).data)
                    is Failure -> {
                        result.error
                        userMapper.toCustomer(RealmUser.getUser())
                    }
                }
            }
            .withCounter()
            .first()
        // Anonymous customers get null names, so toAddressRequest would throw if this address were
        // sent before the user fills them in.
        val firstName = if (c.anonymous) null else c.firstName
        val lastName = if (c.anonymous) null else c.lastName
        // Id 0L, honorific MR and the country's phone code are preset; every other text field is
        // empty and both flags false.
        return AddressUI(
            0L, 0, "", AddressEntityType.MR, "", "", lastName, "", "", "", "", "",
            false, false, "", "", "", firstName, "", country.phoneCode, "", country,
        )
    }

    /**
     * firstName and lastName must be non-null, otherwise requireNotNull throws
     * IllegalArgumentException before any request is sent.
     */
    private fun toAddressRequest(address: AddressUI): AddressRequest {
        return AddressRequestBuilder().id(address.id)
            .honorific(address.honorific.key)
            .name(requireNotNull(address.firstName))
            .surname(requireNotNull(address.lastName))
            .phoneCode(address.phoneCode.toString())
            .phone(address.phone)
            .countryId(address.countryId)
            .street(address.street)
            .house(address.house)
            .postcode(address.postcode)
            .city(address.city)
            .comment(address.comment)
            .company(address.company)
            .tin(address.tin)
            .vat(address.vat)
            .type(address.type)
            .build()
    }


    private suspend fun awaitCache() = cache.loadCurrentCountry()

}
