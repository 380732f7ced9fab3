/*
 * Drives the subscribe screen: it submits the shared subscription parameters in the background and
 * closes the view on success or when a SubscribeResult arrives. It also picks the input UI
 * matching a chosen screen source and reports tracking events. The email set by onEmailEntered is
 * stored in the same params object that submission and getSubscribeParams use, so it has to be
 * entered before showSubscribeScreen runs for it to be submitted.
 */
package app.subscribe

import de.lanvivex.domain.subscribe.data.ScreenInputSource
import de.lanvivex.domain.subscribe.data.SubscribeParams
import de.lanvivex.domain.subscribe.data.SubscribeResult
import de.lanvivex.domain.system.data.InputUI
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import email.EmailInputStep
import email.EmailSubscribeStep
import email.EmailVerifyBackStep
import email.EmailVerifyStep
import app.subscribe3.SubscribeRepository
import kotlinx.coroutines.withContext
import app.core2.BasePresenter
import mvp.Presenter
import app.core2.PresenterResult
import app.survey.CustomParamsSubmission
import app.tracking7.EmailTrackingAttributes
import app.coupon7.CouponLoader

class SubscribePresenter @Suppress("LongParameterList") constructor(
    view: SubscribeView,
    private val subscribeInteractor: SubscribeRepository,
    private val getSystemUseCase: CouponLoader,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : BasePresenter<SubscribeView>(view), Presenter {

    /**
     * Optional cache filled by setInputUis; while it is null, every screen source selection loads
     * the inputs again, because the loaded list is not stored here.
     */
    private var inputUis: List<InputUI>? = null
    /**
     * Single mutable instance shared by submission, tracking and getSubscribeParams; callers get
     * this same object, so later email changes are visible to them.
     */
    private var subscribeParams = SubscribeParams("")

    fun showSubscribeScreen() {
        launchWith(dispatcherProvider.io()) {
            val result = subscribeInteractor.subscribeForCurrentCar(subscribeParams)
            // On a failed result nothing further happens here and the view stays open.
            if (result.isSuccess) {
                // Closing the view is moved back from the io dispatcher to the main dispatcher.
                withContext(dispatcherProvider.main()) {
                    finishSubscription()
                }
            }
        }
        // Runs right after the background job is launched, without waiting for its result, so
        // these events are tracked even if subscribing fails.
        getTracker().trackAll(
            listOf(
                EmailTrackingAttributes(subscribeParams.email),
                EmailSubscribeStep()
            )
        )
    }

    override fun onResult(result: PresenterResult) {
        super.onResult(result)
        // Other result types are handled only by the base class call above.
        if (result is SubscribeResult) {
            finishSubscription()
        }
    }

    fun getSubscribeParams(): SubscribeParams {
        return subscribeParams
    }

    fun onScreenSourceSelected(screenSource: ScreenInputSource) {
        getView()?.showLoading()
        launchTask {
            // Cached inputs are used when present, otherwise they are loaded
            val inputs = inputUis ?: getSystemUseCase.loadInputCoupons()
            // Only the first input whose inputSource equals the selected source is shown; with no
            // match, nothing is shown and only the loading state is cleared.
            val resultUi = inputs.firstOrNull {
                it.inputSource == screenSource.inputSource
            }
            if (resultUi != null) {
                withContext(dispatcherProvider.main()) {
                    getView()?.showInputUi(resultUi)
                }
            }
            // Runs after the lookup whether or not a match was found, ending the loading state
            // started above.
            withContext(dispatcherProvider.main()) {
                getView()?.hideLoading()
            }
        }
    }

    fun setInputUis(inputs: List<InputUI>) {
        inputUis = inputs
    }

    fun onEmailEntered(email: String) {
        subscribeParams.email = email
        getTracker().track(CustomParamsSubmission())
    }

    /**
     * Reached both from a successful subscription and from a SubscribeResult delivered through
     * onResult; the null-safe call skips closing when no view is attached.
     */
    private fun finishSubscription() {
        getView()?.close()
        getTracker().track(EmailInputStep())
    }

    fun openTerms() {
        getTracker().track(EmailVerifyBackStep())
    }

    fun openPrivacyPolicy() {
        getTracker().track(EmailVerifyStep())
    }
}
