/*
 * Signs a user in with Google through Credential Manager, exchanges the resulting ID token for an
 * app authentication result via SocialAuthorizer, and sends analytics events when that succeeds.
 * fetchServerClientId must succeed before signInWithGoogle, which otherwise returns a failure
 * without asking for a credential. Errors from the credential step and from authorization are
 * recorded to Crashlytics and returned as Result.failure. The events sent depend on whether the
 * customer is new: user attributes plus either a registration event or a login event.
 */
package app.social.auth

import android.content.Context
import analytics5.Analytics
import app.payment.kit.KitPolicy
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import app.auth.google.ClientIdSource
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import app.login2.LoginAction
import app.login2.LoginEventTracker
import locator.ServiceLocator
import app.registration.RegistrationTrackingEvent
import app.socialauth.SocialAuthorizer
import app.tracking7.UserTrackingAttributes
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.lanvivex.authentication.mappers.CustomerPropertiesMapper
import de.lanvivex.domain.authentication.data.SocialAuthenticationResult
import de.lanvivex.domain.user.data.Customer

class GoogleAuthHandler(
    private val authWithGoogleUseCase: SocialAuthorizer,
    private val getGoogleServerClientIdUseCase: ClientIdSource,
    private val analytics: Analytics,
) : AuthHandler {

    /**
     * Set only by a successful fetch, so it stays null until then, and a later failed fetch keeps
     * the earlier value.
     */
    private var serverClientId: String? = null

    /**
     * NONE skips locking, so concurrent first access may run this initializer more than once.
     */
    private val mapper: Mapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(CustomerPropertiesMapper::class.java)
    }

    /**
     * Throws ClassCastException if the locator returns a mapper of another type.
     */
    private val customerPropertiesMapper: CustomerPropertiesMapper
        get() = mapper as CustomerPropertiesMapper

    /**
     * Reports only success or failure, without passing the fetched ID or the error to the caller.
     */
    override suspend fun fetchServerClientId(): Boolean {
        return getGoogleServerClientIdUseCase.fetchClientId().also { result ->
            if (result.isSuccess) serverClientId = result.getOrNull()
        }.isSuccess
    }

    override suspend fun signInWithGoogle(context: Context): Result<SocialAuthenticationResult> {
        val credentialManager = CredentialManager.create(context)

        val currentServerClientId = serverClientId ?: return Result.failure(
            Throwable("Server client ID is not available")
        )

        val googleIdOption: GetSignInWithGoogleOption = GetSignInWithGoogleOption.Builder(currentServerClientId)
            .build()

        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        // getCredential suspends until the user picks or dismisses a credential, and createFrom
        // throws if the data is not a Google ID token credential.
        val result = runCatching {
            val credentialResponse = credentialManager.getCredential(
                request = request,
                context = context,
            )

            val googleIdTokenCredential = GoogleIdTokenCredential
                .createFrom(credentialResponse.credential.data)

            googleIdTokenCredential.idToken
        }.onFailure { error ->
            FirebaseCrashlytics.getInstance().recordException(error)
            // This is a non-local return from the lambda, so signInWithGoogle ends here and the
            // code below runs only on success.
            return Result.failure(
                when (error) {
                    // a cancellation is reported as a fresh exception without the original message
                    is GetCredentialCancellationException -> GetCredentialCancellationException()

                    else -> error
                }
            )
        }

        // This cannot throw, because the failure path has already returned.
        val token = result.getOrThrow()

        // Events are tracked only on successful authorization, and the Result is returned
        // unchanged in both cases.
        return authWithGoogleUseCase.authorizeGoogle(token).onSuccess { authenticationResult ->
            trackLoginEvents(authenticationResult.customer, authenticationResult.isNewCustomer)
        }.onFailure { error ->
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }

    /**
     * Gathers all events into one list for a single sendEvents call, with user attributes first
     * and then one registration or login event.
     */
    private fun trackLoginEvents(customer: Customer, isCustomerNew: Boolean) {
        val events = mutableListOf<KitPolicy>()

        events += UserTrackingAttributes(
            props = customerPropertiesMapper.mapProperties(customer = customer)
        )

        if (isCustomerNew) {
            // newsletterOptIn is always false for registrations made through Google.
            val event = RegistrationTrackingEvent(
                customerId = customer.customerId,
                clientCode = customer.clientCode,
                newsletterOptIn = false,
                method = RegistrationTrackingEvent.Method.GOOGLE,
            )

            events += event
        } else {
            events += LoginEventTracker(
                action = LoginAction(
                    1,
                    customerId = customer.customerId,
                    countryCode = customer.countryCode,
                    clientCode = customer.clientCode
                )
            )
        }

        analytics.sendEvents(events)
    }
}
