/*
 * Wraps customer-related network requests and the locally stored user into Customer values for
 * callers. Synchronous getters read RealmUser.getUser() and map it through realmUserMapper on
 * every call. customer() and observeIsGuest() return flows whose requests run on Dispatchers.IO.
 * login() launches a coroutine and reports through notifyResult, while authorize, checkGuest and
 * register suspend and return a Kotlin Result. The four mappers are built lazily on first use and
 * then reused by all methods.
 */
package app.account.delete

import app.api2.ApiResult
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.toResult
import app.core2.BaseCoroutinePresenter
import app.data.mapping.MapperModule
import app.data.mapping.successValue
import app.data.mapping.withCounter
import de.lanvivex.core.db.models.RealmUser
import de.lanvivex.core.models.api.request.customer.AuthorizeRequestBuilder
import de.lanvivex.core.models.api.request.customer.IsGuestRequest
import de.lanvivex.core.models.api.request.customer.ProfileRequestBuilder
import de.lanvivex.core.models.api.request.customer.RegisterRequestBuilder
import de.lanvivex.core.models.api.request.guest.CheckGuestRequestBuilder
import de.lanvivex.core.models.api.response.AuthorizeResponse
import de.lanvivex.core.models.api.response.CheckGuestResponse
import de.lanvivex.core.models.api.response.ProfileResponse
import de.lanvivex.core.models.entity.country.CountryEntity
import de.lanvivex.core.net.EmptyException
import de.lanvivex.domain.authentication.data.AuthenticationFailedResult
import de.lanvivex.domain.authentication.data.AuthenticationResult
import de.lanvivex.domain.authentication.data.GuestResult
import de.lanvivex.domain.authentication.data.RegistrationCompletResult
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import de.lanvivex.domain.bonus.mapper.WelcomeBackBonusMapper
import de.lanvivex.domain.country.mapper.CountryEntityMapper
import de.lanvivex.domain.data.NoticeUI
import de.lanvivex.domain.mappers.NoticeMapper
import de.lanvivex.domain.user.data.Customer
import de.lanvivex.domain.user.mapper.RealmUserMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.mapstruct.factory.Mappers

class UserSessionRepository : BaseCoroutinePresenter(), Clock {
    /**
     * Each mapper is created on first access without locking, because of
     * LazyThreadSafetyMode.NONE. The MapperModule() instance is constructed and discarded, and the
     * lazy value is the mapper returned by Mappers.getMapper.
     */
    private val welcomeBackBonusMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(WelcomeBackBonusMapper::class.java)
    }
    private val realmUserMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(RealmUserMapper::class.java)
    }
    private val countryEntityMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(CountryEntityMapper::class.java)
    }
    private val noticeMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(NoticeMapper::class.java)
    }


    // Falls back to the locally stored user when the profile request fails.
    override fun customer() = requestManager().requestFlow(
        ProfileRequestBuilder().build()
    ).flowOn(Dispatchers.IO).map {
        // Every emission is cast to ApiResult. A success maps the fresh profile data, and a
        // failure maps the stored RealmUser, so the flow emits a Customer in both cases.
        when (val result = it as ApiResult<*>) {
            is ApiSuccess -> {
                realmUserMapper.toCustomer((result.value as ProfileResponse).data)
            }
            is Failure -> {
                realmUserMapper.toCustomer(RealmUser.getUser())
            }
        }
    }.withCounter()

    // A failed request counts as guest.
    override fun observeIsGuest(): Flow<Boolean> {
        // successValue() yields null on failure, and the elvis turns that into true. For example,
        // a Failure becomes null and then true, while a success carrying false stays false.
        return requestManager().requestFlow(
            IsGuestRequest()
        ).flowOn(Dispatchers.IO).map {
            ((it as ApiResult<*>).successValue() as Boolean?) ?: true
        }
    }

    /**
     * Nothing is cached here: each call reads the stored user again and maps it into a new
     * Customer.
     */
    override fun get(): Customer {
        return realmUserMapper.toCustomer(RealmUser.getUser())
    }

    override fun getAnonymous() = get().anonymous

    /**
     * Goes through getAnonymous and then get(), so it also re-reads and re-maps the stored user.
     */
    override fun isAnonymous() = getAnonymous()

    /**
     * Reads the country straight from the stored RealmUser, without going through the mapper.
     */
    override fun getCountry(): CountryEntity = RealmUser.getUser().country


    override fun getFullName() = get().fulName

    /**
     * Returns immediately. The outcome reaches listeners later through notifyResult, as either an
     * AuthenticationResult or an AuthenticationFailedResult carrying the request's exception.
     */
    override fun login(email: String, password: String) {
        launch {
            val request = AuthorizeRequestBuilder()
                .email(email)
                .password(password)
                .build()
            when (val result = requestManager().requestSuspend(request)) {
                is ApiSuccess -> {
                    val response = result.value as AuthorizeResponse
                    val customer = realmUserMapper.toCustomer(response.data)
                    // The bonus stays null unless both meta and its welcomeBackBonus are present,
                    // and only then is the mapper called.
                    var welcomeBackBonusUI: WelcomeBackBonusUI? = null
                    val welcomeBackBonus = response.meta?.welcomeBackBonus
                    if (welcomeBackBonus != null) {
                        welcomeBackBonusUI = welcomeBackBonusMapper.mapWelcomeBack(welcomeBackBonus)
                    }

                    notifyResult(AuthenticationResult(
                        customer,
                        welcomeBackBonusUI
                    ))
                }
                is Failure -> {
                    notifyResult(AuthenticationFailedResult(result.exception))
                }
            }
        }
    }


    override fun getEmail(): String? {
        return get().email
    }



    override fun getCustomerId(): Long {
        return get().customerId
    }

    fun getCustomerId2() = getCustomerId()


    /**
     * On success, the isGuest flag is paired with the email that was passed in, not with one taken
     * from the response. On failure, an EmptyException is replaced with a new EmptyException, and
     * any other throwable is passed through unchanged.
     */
    override suspend fun checkGuest(email: String): Result<GuestResult> {
        return requestManager().requestSuspend(
            CheckGuestRequestBuilder().email(email).build()
        ).toResult().fold(
            onSuccess = {
                Result.success(GuestResult((it as CheckGuestResponse).isGuest, email))
            },
            onFailure = {
                if (it is EmptyException) {
                    Result.failure(EmptyException())
                } else {
                    Result.failure(it)
                }
            }
        )
    }


    /**
     * Only a successful request is transformed here; a failed Result keeps its original exception.
     */
    override suspend fun authorize(email: String, password: String): Result<AuthenticationResult> {
        return requestManager().requestSuspend(
            AuthorizeRequestBuilder().email(email).password(password).build()
        ).toResult().map {
            val response = it as AuthorizeResponse
            val customer = realmUserMapper.toCustomer(response.data)
            var welcomeBackBonusUI: WelcomeBackBonusUI? = null
            val welcomeBackBonus = response.meta?.welcomeBackBonus
            if (welcomeBackBonus != null) {
                welcomeBackBonusUI = welcomeBackBonusMapper.mapWelcomeBack(welcomeBackBonus)
            }

            // The notice is mapped only when hasNotice() reports one. This means noticeUI can be
            // null even when the welcome bonus is set.
            var noticeUI: NoticeUI? = null
            if (response.hasNotice()) {
                noticeUI = noticeMapper.mapNotice(response.notice)
            }

            AuthenticationResult(
                customer,
                welcomeBackBonusUI,
                noticeUI
            )
        }

    }

    /**
     * The response is read as an AuthorizeResponse, but only its customer data is used. No welcome
     * bonus or notice is mapped, and a failure is returned as it is.
     */
    suspend fun register(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        subscribe: Boolean
    ): Result<RegistrationCompletResult> {
        return requestManager().requestSuspend(
            RegisterRequestBuilder()
                .email(email)
                .password(password)
                .firstName(firstName)
                .lastName(lastName)
                .subscribe(subscribe)
                .build()
        ).toResult().map {
            RegistrationCompletResult(realmUserMapper.toCustomer((it as AuthorizeResponse).data))
        }
    }

    companion object
}
