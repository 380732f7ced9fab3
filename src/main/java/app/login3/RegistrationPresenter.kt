/*
 * Registers a customer by email: register stores the Plus flag, calls the session repository on
 * the IO dispatcher and, back on the main dispatcher, either tracks the new customer and updates
 * the view or tracks a failure event and shows the error text. trackCustomer reads the stored flag
 * and the origin-screen argument to pick its events, so register sets the flag before launching.
 */
package app.login3

import app.account.delete.UserSessionRepository
import app.analytics14.RegistrationEvent
import app.core2.BasePresenter
import app.data.mapping.MapperModule
import app.registration.RegisterFailureMessage
import app.registration.RegistrationTrackingEvent
import app.payment.kit.KitPolicy
import app.tracking7.UserTrackingAttributes
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import de.lanvivex.checkout.mapper.CustomerPropertiesMapper
import de.lanvivex.domain.user.data.Customer
import kotlinx.coroutines.withContext
import org.mapstruct.factory.Mappers

/**
 * The dispatcher provider is a constructor parameter defaulting to DefaultDispatcherProvider,
 * which is what LoginPresenter's embedded instance gets.
 */
open class RegistrationPresenter(
        private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()) :
        BasePresenter<Any>() {

    /**
     * Holds the flag from the latest register call, false until then; a direct trackCustomer call
     * before any register reports false.
     */
    private var plusEnabled = false

    private val authRepository by scopedLazy {
        UserSessionRepository()
    }
    /**
     * Origin screen name from the screen arguments, null when absent; null matches neither Plus
     * screen below.
     */
    private val screenOrigin: String? by argument<String?>("ARG_ORIGIN_SCREEN_NAME", null)
    private val customerMapper: CustomerPropertiesMapper by lazy(
            LazyThreadSafetyMode.NONE,
            RegistrationMapperFactory
    )

    open fun register(
            email: String,
            password: String,
            firstName: String,
            lastName: String,
            plusEnabled: Boolean
    ) {

        viewState<EmailErrorView>()?.showPreloader(0)

        this.plusEnabled = plusEnabled

        launchCoroutine(dispatcherProvider.io()) {

            val result = authRepository.register(
                    email,
                    password,
                    firstName,
                    lastName,
                    plusEnabled
            )

            if (result.isSuccess) {

                val registrationCompletion = result.getOrThrow()
                val customer = registrationCompletion.customer

                withContext(dispatcherProvider.main()) {

                    trackCustomer(customer)

                    // On success the preloader is hidden only after tracking and showEmailError
                    // with true; on failure it is hidden before the message.
                    viewState<EmailErrorView>()?.showEmailError(email, true)

                    viewState<EmailErrorView>()?.hidePreloader(0)

                }
            }

            result.exceptionOrNull()?.let { throwable ->

                withContext(dispatcherProvider.main()) {
                    analytics().track(RegisterFailureMessage())
                    viewState<EmailErrorView>()?.hidePreloader(0)
                    // A null exception message shows an empty string.
                    viewState<EmailErrorView>()?.showMessage(throwable.message ?: "")
                }
            }
        }
    }

    fun trackCustomer(customer: Customer) {
        val customerId = customer.id

        val analyticEvents = ArrayList<KitPolicy>()
        analyticEvents.add(UserTrackingAttributes(customerMapper.toProperties(customer)))
        analyticEvents.add(RegistrationTrackingEvent(customerId,
                customer.clientCode,
                plusEnabled,
                RegistrationTrackingEvent.Method.EMAIL))

        // Registrations started from the Plus screens get an extra event
        when (screenOrigin) {

            "de.lanvivex.plus.ui.fragment.learn.PlusBenefitsMoreFragment",
            "de.lanvivex.plus.ui.fragment.plans.PlusSubscriptionsFragment" -> {
                // E.g. plusEnabled true from PlusSubscriptionsFragment tracks three events:
                // attributes, the EMAIL registration event and this RegistrationEvent; any other
                // origin tracks only the first two.
                analyticEvents.add(RegistrationEvent(customerId, plusEnabled))
            }
        }
        analytics().trackAll(analyticEvents)
    }

    private object RegistrationMapperFactory : () -> CustomerPropertiesMapper {

        override fun invoke(): CustomerPropertiesMapper {
            MapperModule()
            return Mappers.getMapper(CustomerPropertiesMapper::class.java)
        }
    }
}
