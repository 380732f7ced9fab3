/*
 * Registers an account in a background coroutine, then reports analytics and updates a login view.
 * registerAccount shows a preloader, records the subscribe flag, calls the repository on the io
 * dispatcher, and on success reads the stored biometric state for the customer's email before
 * switching to main to track events and update the view. notifyRegistrationSuccess reads the
 * isSubscribed value set by the latest registerAccount call. The secure storage, repository and
 * mapper are each created on first use. On failure the preloader is hidden and the error text is
 * shown.
 */
package app.auth4

import app.account.delete.UserSessionRepository
import app.analytics14.RegistrationEvent
import app.core2.BasePresenter
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import app.data.mapping.MapperModule
import locator.ServiceLocator
import app.registration.RegisterFailureMessage
import app.registration.RegistrationTrackingEvent
import app.payment.kit.KitPolicy
import app.tracking7.UserTrackingAttributes
import app.ui.extensions2.applicationContextOf
import de.lanvivex.authentication.mappers.CustomerPropertiesMapper
import de.lanvivex.domain.user.data.Customer
import kotlinx.coroutines.withContext
import security.biometric.SecureStorage
import kotlinx.coroutines.launch

open class RegistrationPresenter(private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()) : BasePresenter<Any>() {
    private val registrationInteractor by lazyDependency { createRegistrationInteractor() }
    val accountManager by lazy { createAccountManager() }
    /**
     * Read from the screen arguments and null when absent; it only decides whether the extra plus
     * registration event is tracked.
     */
    val screenOrigin by argument<String?>(SCREEN_ORIGIN_NAME_ARG, null)

    /**
     * Stays false until registerAccount runs, so calling notifyRegistrationSuccess directly
     * reports not subscribed.
     */
    private var isSubscribed = false

    /**
     * Unsynchronized lazy; its first access comes from notifyRegistrationSuccess on the main
     * dispatcher.
     */
    private val customerPropertiesMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(CustomerPropertiesMapper::class.java)
    }

    fun updateAccountEmail(email: String) {
        // Encrypted data is cleared before signature login is switched off for the same email.
        accountManager.clearEncryptedData(email)
        accountManager.setSignatureEnabled(email, false)
    }

    private fun createAccountManager(): SecureStorage {
        return SecureStorage.create(applicationContextOf(this))
    }

    /**
     * Returns the storage's biometric-blocked flag for the email, read on the io dispatcher.
     */
    suspend fun isEmailRegistered(email: String): Boolean = withContext(dispatcherProvider.io()) {
        accountManager.isBiometricLoginBlocked(email)
    }

    /**
     * Only reads the biometric-allowed flag; nothing is sent from here.
     */
    suspend fun sendEmailVerification(email: String): Boolean = withContext(dispatcherProvider.io()) {
        accountManager.isBiometricLoginAllowed(email)
    }

    open fun registerAccount(
            email: String,
            password: String,
            firstName: String,
            lastName: String,
            subscribe: Boolean
    ) {
        (getView() as? LoginStateView)?.showPreloader(0)
        // Stored before the coroutine starts so the success analytics see this call's value.
        this.isSubscribed = subscribe

        launch(dispatcherProvider.io()) {
            val result = registrationInteractor.register(
                    email, password, firstName, lastName, subscribe
            )
            // Success and failure are exclusive: exceptionOrNull is null on success, so only one
            // branch runs.
            if (result.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked.
                val customer = result.getOrThrow().customer
                val isEmailRegistered = isEmailRegistered(customer.email)
                (getView() as? LoginStateView)?.apply {
                    // Still on the io dispatcher; biometrics are disabled only when a view is
                    // attached, enabled, and the blocked check returned false.
                    if (isEnabled && !isEmailRegistered) {
                        accountManager.disableBiometric(customer.email)
                    }
                }

                withContext(dispatcherProvider.main()) {
                    notifyRegistrationSuccess(customer)
                    (getView() as? LoginStateView)?.apply {
                        // For example, enabled and check true gives setButtonState(true, false); a
                        // disabled view always gets setFieldError.
                        if (isEnabled && isEmailRegistered) {
                            setButtonState(true, false)
                        } else {
                            setFieldError(email, false)
                        }
                        hidePreloader(0)
                    }
                }
            }
            result.exceptionOrNull()?.let { error ->
                withContext(dispatcherProvider.main()) {
                    getAnalytics().track(RegisterFailureMessage())
                    (getView() as? LoginStateView)?.hidePreloader(0)
                    (getView() as? LoginStateView)?.showMessage(error.message.orEmpty())
                }
            }
        }
    }

    /**
     * Tracks user attributes and the email registration event, plus one extra event for the two
     * plus screens, in a single trackAll call.
     */
    fun notifyRegistrationSuccess(customer: Customer) {
        val events = ArrayList<KitPolicy>()

        val customerId = customer.id
        events += UserTrackingAttributes(customerPropertiesMapper.mapProperties(customer))

        events += RegistrationTrackingEvent(customerId, customer.clientCode, isSubscribed, RegistrationTrackingEvent.Method.EMAIL)
        // No else branch: any other origin, including null, adds nothing.
        when (screenOrigin) {
            CLASS_NAME_PLUS_BENEFITS_MORE,
            CLASS_NAME_PLUS_SUBSCRIPTION -> {
                events.add(RegistrationEvent(customerId, isSubscribed))
            }
        }

        getAnalytics().trackAll(events)
    }

    // [START] dependencies
    private fun createRegistrationInteractor(): UserSessionRepository {
        return UserSessionRepository()
    }
    // [END] dependencies

    // [START] keys and constants
    companion object {
        private const val SCREEN_ORIGIN_NAME_ARG = "ARG_ORIGIN_SCREEN_NAME"
        private const val CLASS_NAME_PLUS_BENEFITS_MORE =
                "de.lanvivex.plus.ui.fragment.learn.PlusBenefitsMoreFragment"
        private const val CLASS_NAME_PLUS_SUBSCRIPTION =
                "de.lanvivex.plus.ui.fragment.plans.PlusSubscriptionsFragment"
    }
    // [END] keys and constants
}
