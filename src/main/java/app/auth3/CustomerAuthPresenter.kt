/*
 * Handles email and password sign-in and reports it to analytics. It sends a submission event on
 * the IO dispatcher, then passes the credentials to the interactor. On success it sends the
 * customer's mapped properties and a login event. On failure it sends an event naming the first
 * error's input, if any. The caller gets the interactor's result unchanged.
 */
package app.auth3

import analytics5.Analytics
import app.tracking7.UserTrackingAttributes
import de.lanvivex.authentication.mappers.CustomerPropertiesMapper
import de.lanvivex.domain.authentication.data.AuthenticationResult
import de.lanvivex.domain.user.data.Customer
import dispatchers.DispatcherProvider
import error.ErrorInfo
import org.mapstruct.factory.Mappers
import app.auth2.AuthInteractor
import kotlinx.coroutines.withContext
import app.login2.LoginAction
import app.login2.LoginEventTracker
import app.data.mapping.MapperModule
import app.survey.CouponEvent
import app.survey.CustomParamsSubmission
import app.analytics7.TrackingEvent

class CustomerAuthPresenter(
    private val authWithEmailUseCase: AuthInteractor,
    private val analytics: Analytics,
    private val dispatcherProvider: DispatcherProvider
) : AuthPresenter {

    /**
     * Built on first use; the NONE mode does not synchronize, so concurrent first access may build
     * it more than once.
     */
    private val mapper = lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(
            de.lanvivex.authentication.mappers.CustomerPropertiesMapper::class.java
        )
    }

    override suspend fun authenticateWithEmail(
        email: String,
        password: String
    ): Result<AuthenticationResult> {
        withContext(dispatcherProvider.io()) {
            analytics.sendEvent(
                CustomParamsSubmission()
            )
        }

        // onSuccess and onFailure return the same Result, so tracking finishes on the IO
        // dispatcher before the caller gets the result.
        return authWithEmailUseCase.authenticate(email, password)
            .onSuccess { withContext(dispatcherProvider.io()) { trackCustomer(it.customer) } }
            .onFailure { withContext(dispatcherProvider.io()) { showAuthError(ErrorInfo(it)) } }
    }

    /**
     * Each access reads the lazy value, so the first access builds the mapper.
     */
    private val customerPropertiesMapper
        get() = mapper.value as CustomerPropertiesMapper

    private fun trackCustomer(customer: Customer) {
        // The user attributes come before the login event, and both go out together in a single
        // sendEvents call.
        val properties = buildList {
            add(UserTrackingAttributes(props = customerPropertiesMapper.mapProperties(customer)))
            add(
                LoginEventTracker(
                    LoginAction(
                        0,
                        customerId = customer.customerId,
                        countryCode = customer.countryCode,
                        clientCode = customer.clientCode
                    )
                )
            )
        }

        analytics.sendEvents(properties)
    }


    private fun showAuthError(errorInfo: ErrorInfo) {
        // An empty error list sends nothing, and when there are several errors only the first
        // one's input name is reported.
        if (errorInfo.errors.isNotEmpty()) {
            analytics.sendEvent(
                CouponEvent(
                    type = CouponEvent.CouponEventType.AUTH,
                    trackingEvent = TrackingEvent.Builder()
                        .withInputName(errorInfo.errors.first().input)
                        .build()
                )
            )
        }
    }
}
