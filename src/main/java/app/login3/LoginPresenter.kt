/*
 * Drives email login: loginEmail shows a preloader, authorizes through the session repository in a
 * coroutine, then on the main dispatcher either stores the returned notice and welcome-back bonus
 * and tracks user attributes plus a login event, or turns the failure into an API exception and
 * shows its first domain error or its message. An embedded RegistrationPresenter shares the same
 * view and gets attachView, onStart, onResume and onStop right after the base presenter handles
 * each.
 */
package app.login3

import android.text.TextUtils
import app.account.delete.UserSessionRepository
import app.analytics20.LoginAnalyticsEvent
import app.analytics7.TrackingEvent
import app.payment.kit.KitPolicy
import app.core2.BasePresenter
import app.core2.ScreenView
import app.data.mapping.MapperModule
import app.survey.CouponEvent
import app.survey.CustomParamsSubmission
import app.tracking7.UserTrackingAttributes
import dispatchers.DispatcherProvider
import de.lanvivex.checkout.mapper.CustomerPropertiesMapper
import de.lanvivex.domain.api.error.DomainFailureResult
import de.lanvivex.domain.api.error.toApiException
import de.lanvivex.domain.api.error.toDomainErrors
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import de.lanvivex.domain.data.NoticeUI
import kotlinx.coroutines.withContext
import org.mapstruct.factory.Mappers

class LoginPresenter : BasePresenter<Any>(), EmailLoginContract {

    private val authRepository by scopedLazy {
        UserSessionRepository()
    }
    /**
     * Built on first use without synchronization; here it is read only inside the main-dispatcher
     * block of a successful login.
     */
    private val customerMapper: CustomerPropertiesMapper
    by lazy(LazyThreadSafetyMode.NONE, CustomerMapperFactory)

    private val registrationPresenter = RegistrationPresenter()
    /**
     * The object overrides nothing, so main() is the interface's own default; unlike
     * RegistrationPresenter, no provider can be passed in.
     */
    private val dispatcherProvider: DispatcherProvider =
            object : DispatcherProvider {}

    /**
     * In this class it and notice are set only on a successful login, so a failed login keeps the
     * last values; both start null.
     */
    var welcomeBackBonus: WelcomeBackBonusUI? = null
        private set
    var notice: NoticeUI? = null

    override fun attachView(view: ScreenView) {
        super<BasePresenter>.attachView(view)
        registrationPresenter.attachView(view)
    }

    override fun loginEmail(email: String, password: String, rememberMe: Boolean) {
        analytics().track(CustomParamsSubmission())
        viewState<EmailErrorView>()?.showPreloader(0)

        launchCoroutine {

            val result = authRepository.authorize(email, password)

            withContext(dispatcherProvider.main()) {

                if (result.isSuccess) {

                    viewState<EmailErrorView>()?.hidePreloader(0)

                    val authentication = result.getOrThrow()
                    val customer = authentication.customer

                    notice = authentication.notice
                    welcomeBackBonus = authentication.welcomeBackBonusUI

                    val analyticEvents = ArrayList<KitPolicy>().apply {
                        add(UserTrackingAttributes(customerMapper.toProperties(customer)))
                        add(LoginAnalyticsEvent(false, customer.clientCode, customer.customerId))
                    }

                    analytics().trackAll(analyticEvents)

                    // Success ends with showEmailError passing false, where registration passes
                    // true.
                    viewState<EmailErrorView>()?.showEmailError(email, false)
                }

                // A Result holds either a value or an exception, so exactly one of the success
                // block and this block runs.
                result.exceptionOrNull()?.let { error ->

                    val exception = toApiException(error)

                    viewState<EmailErrorView>()?.hidePreloader(0)

                    when {
                        // With several domain errors, only the first one's message reaches the
                        // view and only its input name goes into the AUTH coupon event.
                        exception.toDomainErrors().isNotEmpty() -> {

                            viewState<EmailErrorView>()
                                    ?.showMessage(exception.toDomainErrors().first().message)

                            analytics().track(
                                CouponEvent(
                                    CouponEvent.CouponEventType.AUTH,
                                    TrackingEvent.Builder().withInputName(
                                        exception.toDomainErrors().first().input
                                    )
                                            .build()
                                )
                            )
                        }

                        // TextUtils.isEmpty treats null as empty, so the !! below only sees a
                        // non-empty message; with no domain errors and no message, only the
                        // preloader is hidden.
                        !TextUtils.isEmpty(exception.message) -> {
                            viewState<EmailErrorView>()
                                    ?.showMessage(exception.message!!)
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super<BasePresenter>.onStart()
        registrationPresenter.onStart()
    }

    override fun onResume() {
        super<BasePresenter>.onResume()
        registrationPresenter.onResume()
    }

    override fun onStop() {
        super<BasePresenter>.onStop()
        registrationPresenter.onStop()
    }

    private object CustomerMapperFactory : () -> CustomerPropertiesMapper {
        override fun invoke(): CustomerPropertiesMapper {
            // A MapperModule is built and discarded before MapStruct's Mappers.getMapper returns
            // the generated mapper.
            MapperModule()
            return Mappers.getMapper(CustomerPropertiesMapper::class.java)
        }
    }
}
