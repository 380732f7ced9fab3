/*
 * Loads, saves and updates the user's addresses and a PayPal payment profile through the inherited
 * remoteSource, and turns the responses into UI models with mappers that are built on first use.
 * Most methods are suspend functions that return their result directly. The saveAddressAsync and
 * updateAddressAsync paths launch a coroutine and report the outcome through notifyResult instead,
 * so callers must observe presenter results. The PayPal flow runs submitPayPalProfile, then
 * fetchBraintreeAddress, and its failures go through handlePayPalFailure, which may call
 * loadDefaultProfile to attach checkout warnings. When a single-address load fails, the code
 * builds a prefilled address from the stored RealmUser or the profile instead; a failed country
 * load throws IllegalStateException.
 */
package app.address6

import app.address7.AddressSorter
import android.text.TextUtils
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.toResult
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.db.models.RealmUser
import de.lanvivex.core.models.api.request.address.AddressRequest
import de.lanvivex.core.models.api.request.address.AddressRequestBuilder
import de.lanvivex.core.models.api.request.address.AddressesRequestBuilder
import de.lanvivex.core.models.api.request.address.PlusAddressRequestBuilder
import de.lanvivex.core.models.api.request.checkout.CheckoutAddressesRequestBuilder
import de.lanvivex.core.models.api.request.country.CountryRequestBuilder
import de.lanvivex.core.models.api.request.customer.ProfileRequestBuilder
import de.lanvivex.core.models.api.request.payment.PaymentRequestBuilder
import de.lanvivex.core.models.api.request.paypal.PayPalAddress
import de.lanvivex.core.models.api.request.paypal.PayPalProfile
import de.lanvivex.core.models.api.response.PaymentResponse
import de.lanvivex.core.models.api.response.ProfileResponse
import de.lanvivex.core.models.api.response.address.AddressListResponse
import de.lanvivex.core.models.api.response.address.AddressResponse
import de.lanvivex.core.models.api.response.cart.v7.Warning
import de.lanvivex.core.models.api.response.checkout.CheckoutAddressesResponse
import de.lanvivex.core.models.api.response.country.CountryResponse
import de.lanvivex.core.models.entity.address.AddressEntity
import de.lanvivex.core.models.entity.country.CountryEntity
import de.lanvivex.core.net.ApiException
import de.lanvivex.domain.address.data.AddressBraintreeCreatedResult
import de.lanvivex.domain.address.data.AddressEntityType
import de.lanvivex.domain.address.data.AddressResult
import de.lanvivex.domain.address.data.AddressResultError
import de.lanvivex.domain.address.data.AddressResultSuccess
import de.lanvivex.domain.address.data.AddressSavedResult
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.address.data.AddressUpdatedFailedResult
import de.lanvivex.domain.address.data.AddressUpdatedResult
import de.lanvivex.domain.address.data.AddressesResult
import de.lanvivex.domain.address.data.FailureCreatedAddressBraintreeResult
import de.lanvivex.domain.address.data.PayPalProfileRequest
import de.lanvivex.domain.address.mapper.AddressEntityMapper
import de.lanvivex.domain.address.mapper.WarningMapper
import de.lanvivex.domain.api.error.ApiErrorMapper
import de.lanvivex.domain.api.error.BraintreeAddressParsingError
import de.lanvivex.domain.checkout.mapper.CheckoutDataMapper
import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.domain.country.mapper.CountryEntityMapper
import de.lanvivex.domain.country.mapper.CountryEntityMapperImpl
import de.lanvivex.domain.user.mapper.RealmUserMapper
import error.FailedResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.data.mapping.MapperModule
import app.data.mapping.withCounter
import org.mapstruct.factory.Mappers
import app.core2.BaseCoroutinePresenter
import app.core2.PresenterResult

class AddressRepositoryImpl : BaseCoroutinePresenter(), PaymentProfileService {

    /**
     * Only the first emission of the flow is used. A failed request yields an empty list, so
     * callers cannot tell a failure apart from a user with no addresses.
     */
    suspend fun fetchAddressList(): AddressesResult {
        val request = AddressesRequestBuilder().build()
        val flow = remoteSource
            .flowRequest<AddressListResponse>(request)
        
        // first() suspends until the flow emits once and ignores any later emissions; a flow that
        // completes without emitting makes first() throw NoSuchElementException.
        return when (val apiResult = flow.first()) {
            is ApiSuccess -> AddressesResult(addressMapper.mapList(apiResult.data.data))
            is Failure -> AddressesResult(emptyList())
        }
    }

    /**
     * Sends the same request as fetchAddressList, but reorders the raw response entities with
     * AddressSorter before mapping, so the result comes back in whatever order that sorter
     * returns.
     */
    suspend fun fetchSortedAddressList(): AddressesResult {
        val request = AddressesRequestBuilder().build()
        val flow = remoteSource
            .flowRequest<AddressListResponse>(request)

        return when (val apiResult = flow.first()) {
            is ApiSuccess -> {
                // A new sorter is created on each call, and sorting happens on the response
                // entities before mapList, so the mapping keeps the sorted order.
                val sorted = AddressSorter().sortByIdDescending(apiResult.data.data)
                AddressesResult(addressMapper.mapList(sorted))
            }
            is Failure -> AddressesResult(emptyList())
        }
    }

    /**
     * The same braintreeAddressId is sent as both the billing and the shipping address id. On
     * success the result always carries that id, even when no PayPal payment entry is found.
     */
    suspend fun fetchBraintreeAddress(braintreeAddressId: Long): PresenterResult {
        val paymentRequest = PaymentRequestBuilder()
            .billingAddressId(braintreeAddressId)
            .shippingAddressId(braintreeAddressId)
            .build()
        val apiResult = remoteSource.execute<PaymentResponse>(paymentRequest)
        return when (apiResult) {
            is ApiSuccess -> {
                val paymentData: PaymentResponse = apiResult.data
                // Picks the first entry whose alias is exactly "paypal". For aliases ["card",
                // "paypal"] the second entry is mapped; for an empty list the payment part of the
                // result is null.
                val paymentEntity = paymentData.data.firstOrNull {
                    // TextUtils.equals is null-tolerant, so an entry with a null alias does not
                    // throw; it simply does not match.
                    TextUtils.equals(it.alias, "paypal")
                }
                AddressBraintreeCreatedResult(
                    paymentEntity?.let(checkoutDataMapper::toPaymentUI),
                    braintreeAddressId
                )
            }
            is Failure -> handlePayPalFailure(apiResult.exception)
        }
    }

    /**
     * Reached only through handlePayPalFailure. A failed warnings load is reduced to an empty
     * list, so the original Braintree error is still reported.
     */
    private suspend fun handleBraintreeFailure(exception: ApiException): FailureCreatedAddressBraintreeResult {
        val warnings = loadDefaultProfile()
        val warningsList: List<Warning?> =
            warnings.fold(
                onSuccess = { it },
                onFailure = { emptyList() }
            )

        return FailureCreatedAddressBraintreeResult(
            ApiErrorMapper.toDomainError(exception) as BraintreeAddressParsingError,
            warningsList
        )
    }

    /**
     * Braintree address parsing errors get checkout warnings attached through
     * handleBraintreeFailure; any other domain error is wrapped in a plain FailedResult.
     */
    private suspend fun handlePayPalFailure(exception: ApiException): PresenterResult {
        val error = ApiErrorMapper.toDomainError(exception)
        return if (error is BraintreeAddressParsingError) handleBraintreeFailure(exception) else FailedResult(error)
    }

    /**
     * Build [PayPalProfile] from [request], save it, then load Braintree billing address (payment data).
     */
    override suspend fun submitPayPalProfile(request: PayPalProfileRequest): PresenterResult {
        // Copies the seven address fields one by one from the request into PayPalAddress.
        val address = PayPalAddress()
        address.recipientName = request.address.recipientName
        address.locality = request.address.locality
        address.extendedAddress = request.address.extendedAddress
        address.streetAddress = request.address.streetAddress
        address.countryCodeAlpha2 = request.address.countryCodeAlpha2
        address.region = request.address.region
        address.postalCode = request.address.postalCode
        val builder = PayPalProfile.Builder().setAddress(address)
        // Phone and email are set only when they are non-null, so the builder's own defaults stay
        // in place otherwise.
        request.phone?.let { builder.setPhone(it) }
        request.email?.let { builder.setEmail(it) }
        val payPalProfile = builder.build()
        // Saved with the SAVE command; the id of the saved record becomes the payment profile id
        // for the next request.
        val apiResult = remoteSource.execute<AddressResponse>(payPalProfile, CommandHandler.CommandType.SAVE)
        return when (apiResult) {
            is ApiSuccess -> {
                val paymentProfileId = apiResult.data.data.id
                // On success the caller receives the result of this second payment request, not
                // the save response. A failure of that second request also ends up in
                // handlePayPalFailure.
                fetchBraintreeAddress(paymentProfileId)
            }
            is Failure -> handlePayPalFailure(apiResult.exception)
        }
    }
    // Method to create default address with async operations
    suspend fun createDefaultAddress(): AddressUI {
        val realmUser = RealmUser.getUser()

        // loadCountryData throws on failure, so createDefaultAddress propagates
        // IllegalStateException rather than returning a partly filled address.
        val countryEntity = loadCountryData(
            realmUser.country.id
        )
        val isAnonymous = realmUser.isAnonymous
        // Anonymous users get null first and last names. The phone code and country always come
        // from the freshly loaded country entity, not from the stored user.
        return AddressUI.createEmpty().copy(
            firstName = if (!isAnonymous) realmUser.firstName else null,
            lastName = if (!isAnonymous) realmUser.lastName else null,
            phoneCode = countryEntity.phoneCode,
            countryEntity = countryEntityMapper.toCountryUI(countryEntity)
        )
    }
    
    // Method to create address from user profile
    private suspend fun createAddressFromProfile(countryUI: CountryUI): AddressUI {
        // Profile request runs on the IO dispatcher
        val profileFlow = remoteSource.flowRequest<ProfileResponse>(
            ProfileRequestBuilder().build()
        ).flowOn(Dispatchers.IO)
        
        // Map Flow<ApiResult<ProfileResponse>> to Flow<Customer>
        val customerFlow = profileFlow.map { apiResult ->
            when (apiResult) {
                is ApiSuccess -> {
                    // Successfully got profile data from API
                    realmUserMapper.toCustomer(apiResult.data.data)
                }
                is Failure -> {
                    // On error, try Realm as fallback - convert to Customer
                    realmUserMapper.toCustomer(RealmUser.getUser())
                }
            }
        }
        
        // Take the first Customer
        val profileCustomer = customerFlow.withCounter().first()

        val saveOperation = AddressEntityType.MR

        // The anonymous check runs on whichever Customer the flow produced, which is either the
        // API profile or the RealmUser fallback.
        val firstName = if (!profileCustomer.anonymous) profileCustomer.firstName else null
        val lastName = if (!profileCustomer.anonymous) profileCustomer.lastName else null

        // Besides the names, the phone code, the country and the save operation, the positional
        // arguments are empty strings, zeros and false.
        return AddressUI(
            0L,
            0,
            "",
            saveOperation,
            "",
            "",
            lastName,
            "",
            "",
            "",
            "",
            "",
            false,
            false,
            "",
            "",
            "",
            firstName,
            "",
            countryUI.phoneCode,
            "",
            countryUI
        )
    }

    /**
     * Has no fallback: any failure throws IllegalStateException, so callers must catch it or let
     * it propagate.
     */
    suspend fun loadCountryData(countryId: Int): CountryEntity {
        val request = CountryRequestBuilder().countryId(countryId).build()
        val apiResult = remoteSource.execute<CountryResponse>(request)
        return when (apiResult) {
            is ApiSuccess -> {
                apiResult.data.getData()
            }
            is Failure -> {
                throw IllegalStateException("Country isn`t found")
            }
        }
    }

    /**
     * toAddressRequest runs before any network call, so a null firstName or lastName throws
     * IllegalArgumentException from requireNotNull. map only converts the success value; the
     * failure comes from toResult unchanged.
     */
    suspend fun saveAddress(addressUI: AddressUI): Result<AddressUI> {
        val request = addressUI.toAddressRequest()
        val apiResult = remoteSource.execute<AddressResponse>(request, CommandHandler.CommandType.SAVE)
        return apiResult.toResult().map { addressMapper.toAddressUI(it.data) }
    }

    /**
     * Returns at once. The request leaves out the type field, and the outcome arrives later
     * through notifyResult.
     */
    fun saveNewAddress(addressUI: AddressUI): Unit {
        saveAddressAsync(addressUI.toPlusAddressRequest())
    }
    /**
     * Fire and forget: success reports AddressSavedResult with the mapped address, and failure
     * reports FailedResult with the domain error from ApiErrorMapper.
     */
    fun saveAddressAsync(request: MapConvertible): Unit {
        launch {
            val apiResult = remoteSource.execute<AddressResponse>(request, CommandHandler.CommandType.SAVE)
            when (apiResult) {
                is ApiSuccess -> {
                    notifyResult(AddressSavedResult(addressMapper.toAddressUI(apiResult.data.data)))
                }
                is Failure -> {
                    notifyResult(FailedResult(ApiErrorMapper.toDomainError(apiResult.exception)))
                }
            }
        }
    }

    /**
     * Built on first access. LazyThreadSafetyMode.NONE puts no lock around that first build.
     */
    private val addressMapper: AddressEntityMapper by lazy(mode = LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(AddressEntityMapper::class.java)
    }

    /**
     * Includes the type field, unlike toPlusAddressRequest. phoneCode is sent as its string form,
     * and a null name or surname throws IllegalArgumentException.
     */
    private fun AddressUI.toAddressRequest(): AddressRequest {
        return AddressRequestBuilder()
            .id(id)
            .honorific(honorific.key)
            .name(requireNotNull(firstName))
            .surname(requireNotNull(lastName))
            .phoneCode(phoneCode.toString())
            .phone(phone)
            .countryId(countryId)
            .street(street)
            .house(house)
            .postcode(postcode)
            .city(city)
            .comment(comment)
            .company(company)
            .tin(tin)
            .vat(vat)
            .type(type)
            .build()
    }

    /**
     * Maps the same fields as toAddressRequest except type, and has the same requireNotNull
     * preconditions.
     */
    private fun AddressUI.toPlusAddressRequest(): MapConvertible {
        return PlusAddressRequestBuilder()
                    .id(id)
                    .honorific(honorific.key)
                    .name(requireNotNull(firstName))
                    .surname(requireNotNull(lastName))
                    .phoneCode(phoneCode.toString())
                    .phone(phone)
                    .countryId(countryId)
                    .street(street)
                    .house(house)
                    .postcode(postcode)
                    .city(city)
                    .comment(comment)
                    .company(company)
                    .tin(tin)
                    .vat(vat)
                    .build()
    }

    /**
     * Asynchronous update with the plus-style request; the outcome is reported through
     * updateAddressAsync's notifyResult calls.
     */
    fun updateAddressFromUi(addressUI: AddressUI): Unit {
        updateAddressAsync(addressUI.toPlusAddressRequest())
    }

    
    /**
     * Same request shape as saveAddress, but sent with the UPDATE command instead of SAVE.
     */
    suspend fun updateAddress(addressUI: AddressUI): Result<AddressUI> {
        val request = addressUI.toAddressRequest()
        val apiResult = remoteSource.execute<AddressResponse>(request, CommandHandler.CommandType.UPDATE)
        return apiResult.toResult().map { addressMapper.toAddressUI(it.data) }
    }
    
    /**
     * A failure reports AddressUpdatedFailedResult rather than FailedResult, so observers can tell
     * failed updates apart from failed saves.
     */
    fun updateAddressAsync(request: MapConvertible): Unit {
        launch {
            val apiResult = remoteSource.execute<AddressResponse>(request, CommandHandler.CommandType.UPDATE)
            when (apiResult) {
                is ApiSuccess -> {
                    notifyResult(
                        AddressUpdatedResult(
                            addressMapper.toAddressUI(apiResult.data.data)
                        )
                    )
                }
                is Failure -> {
                    val exception = apiResult.exception
                    notifyResult(
                        AddressUpdatedFailedResult(ApiErrorMapper.toDomainError(exception))
                    )
                }
            }
        }
    }

    /**
     * If the two addresses compare equal under AddressUI's equals, oldData is returned as a
     * success and no request is sent. Otherwise newData is sent with the same fields as
     * toAddressRequest; a null firstName or lastName throws NullPointerException from the !!
     * operator.
     */
    suspend fun saveAddressIfChanged(
        oldData: AddressUI,
        newData: AddressUI
    ): Result<AddressUI> {
        if (oldData == newData) {
            return Result.success(oldData)
        }
        val request = AddressRequestBuilder()
            .id(newData.id)
            .honorific(newData.honorific.key)
            .name(newData.firstName!!)
            .surname(newData.lastName!!)
            .phoneCode(newData.phoneCode.toString())
            .phone(newData.phone)
            .countryId(newData.countryId)
            .street(newData.street)
            .house(newData.house)
            .postcode(newData.postcode)
            .city(newData.city)
            .comment(newData.comment)
            .company(newData.company)
            .tin(newData.tin)
            .vat(newData.vat)
            .type(newData.type)
            .build()
        // Uses the SAVE command even though the request carries newData's id, and a failure
        // returns the raw ApiException inside Result.failure.
        val apiResult = remoteSource.execute<AddressResponse>(request, CommandHandler.CommandType.SAVE)
        return when (apiResult) {
            is ApiSuccess -> Result.success(addressMapper.toAddressUI(apiResult.data.data))
            is Failure -> Result.failure(apiResult.exception)
        }
    }
    /**
     * On failure this makes up to two more network requests: fetchCountry for the stored user's
     * country, which throws if it fails, and then the profile request inside
     * createAddressFromProfile.
     */
    override suspend fun loadProfileById(id: Long): AddressUI {
        val request = AddressRequestBuilder()
            .id(id)
            .build()
        val apiResult = remoteSource.execute<AddressResponse>(request)
        return when (apiResult) {
            is ApiSuccess -> {
                addressMapper.toAddressUI(apiResult.data.data)
            }
            is Failure -> {
                val countryUI = fetchCountry(RealmUser.getUser().country.id)
                createAddressFromProfile(countryUI)
            }
        }
    }

    /**
     * Never fails on a network error. The fallback builds an AddressEntity locally from the stored
     * RealmUser, with no further request, and leaves every other field at its default.
     */
    suspend fun loadUserAddressResult(addressId: Long): AddressResult {
        val request = AddressRequestBuilder()
            .id(addressId)
            .build()
        val apiResult = remoteSource.execute<AddressResponse>(request)
        return when (apiResult) {
            is ApiSuccess -> {
                AddressResult(addressMapper.toAddressUI(apiResult.data.data))
            }
            is Failure -> {
                // Anonymous users get null names here, matching createDefaultAddress.
                val isAnonymous = RealmUser.getUser().isAnonymous
                val firstName = if (!isAnonymous) RealmUser.getUser().firstName else null
                val lastName = if (!isAnonymous) RealmUser.getUser().lastName else null
                val phoneCode = RealmUser.getUser().country.phoneCode
                val country = RealmUser.getUser().country
                val address = AddressEntity(
                    lastName = lastName,
                    firstName = firstName,
                    phoneCode = phoneCode,
                    countryEntity = country
                )
                AddressResult(addressMapper.toAddressUI(address))
            }
        }
    }

    /**
     * A failure carries no error detail: AddressResultError is created without arguments, so the
     * exception is dropped.
     */
    suspend fun loadAddressResult(addressId: Long): PresenterResult {
        val request = AddressRequestBuilder()
            .id(addressId)
            .build()
        val apiResult = remoteSource.execute<AddressResponse>(request)
        return when (apiResult) {
            is ApiSuccess -> {
                AddressResultSuccess(addressMapper.toAddressUI(apiResult.data.data))
            }
            is Failure -> {
                AddressResultError()
            }
        }
    }

    /**
     * Uses the default lazy mode, which synchronizes the first build, unlike the NONE-mode mappers
     * in this class.
     */
    private val realmUserMapper: RealmUserMapper by lazy {
        MapperModule()
        Mappers.getMapper(RealmUserMapper::class.java)
    }

    private val checkoutDataMapper: CheckoutDataMapper by lazy(mode = LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(CheckoutDataMapper::class.java)
    }

    private val warningMapper: WarningMapper by lazy(mode = LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(WarningMapper::class.java)
    }

    /**
     * Created eagerly with the instance, and shared by createDefaultAddress and fetchCountry.
     */
    val countryEntityMapper: CountryEntityMapper = CountryEntityMapperImpl()

    /**
     * Sends the same request as loadCountryData but returns the mapped CountryUI. Any failure
     * throws IllegalStateException.
     */
    suspend fun fetchCountry(countryId: Int): CountryUI {
        // Building request for country details
        val request = CountryRequestBuilder()
            .countryId(countryId)
            .build()
        
        // Execute request and get result
        val apiResult = remoteSource.execute<CountryResponse>(request)

        when (apiResult) {
            is ApiSuccess -> {
                val response: CountryResponse = apiResult.data
                return countryEntityMapper.toCountryUI(response.getData())
            }

            is Failure -> throw IllegalStateException("Country isn`t found")
        }
    }

    /**
     * Requests the checkout addresses but returns only their condition warnings;
     * handleBraintreeFailure uses this to enrich Braintree errors.
     */
    override suspend fun loadDefaultProfile(): Result<List<Warning?>> {
        // Building request for checkout addresses
        val request = CheckoutAddressesRequestBuilder()
            .build()

        val apiResult = remoteSource.execute<CheckoutAddressesResponse>(request)

        // The mapping runs only on success, and a null conditions list becomes an empty list.
        return apiResult.toResult().map { mapWarnings(it.data.conditions) }
    }

    /**
     * A null conditions list maps to an empty list, so a successful response always yields a
     * non-null list. The warnings stay in the response's form: the presenters map them for display.
     */
    private fun mapWarnings(warningList: List<Warning>?): List<Warning?> =
        warningList ?: emptyList()
}
