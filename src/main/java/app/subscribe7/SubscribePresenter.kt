/*
 * Drives the post-subscribe screen by passing every lifecycle call to two child presenters, a
 * subscription section and a registration presenter, after its own base handling. On creation it
 * picks an input source from whether the session is anonymous, which starts the coupon lookup in
 * the section. registerWithPassword and subscribeCustomer collect the customer email inside
 * launch, plus the first saved address for registration. They then switch to the main dispatcher
 * to call the child presenters.
 */
package app.subscribe7

import android.os.Bundle
import app.account.delete.UserSessionRepository
import app.address6.AddressRepositoryImpl
import app.core2.BasePresenter
import app.core2.ScreenView
import app.login3.RegistrationPresenter
import app.survey.CustomParamsSubmission
import de.lanvivex.domain.subscribe.data.ScreenInputSource
import de.lanvivex.domain.subscribe.data.SubscribeParams
import subscription.SubscribeView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class SubscribePresenter(view: SubscribeView) : BasePresenter<SubscribeView>() {

    private val subscribeSection = SubscribeSection()

    private val addressRepoLazy = createLazy(::AddressRepositoryImpl)

    private val addressRepo: AddressRepositoryImpl get() = addressRepoLazy.value

    private val registration = RegistrationPresenter()

    private val userStateLazy = createLazy(::UserSessionRepository)

    private val userState: UserSessionRepository get() = userStateLazy.value

    val isLoggedIn get() = userState.isAnonymous()

    /**
     * Children attach to the same view so their results reach this screen. Every lifecycle
     * override runs the base handling first, then the section, then registration.
     */
    override fun attachView(view: ScreenView) {
        super.attachView(view)
        subscribeSection.attachView(view)
        registration.attachView(view)
    }

    override fun detachView() {
        super.detachView()
        subscribeSection.detachView()
        registration.detachView()
    }

    override fun onStart() {
        super.onStart()
        subscribeSection.onStart()
        registration.onStart()
    }

    override fun onStop() {
        super.onStop()
        subscribeSection.onStop()
        registration.onStop()
    }

    fun registerWithPassword(password: String, plusEnabled: Boolean) {
        tracker().track(CustomParamsSubmission())
        view?.showPreloader(0)
        launch {
            val address = addressRepo.fetchAddressList().addresses.firstOrNull()
            // Only the first saved address is used. With no addresses both names fall back to a
            // single space rather than null.
            val firstName = address?.firstName ?: " "
            val lastName = address?.lastName ?: " "
            // first() takes the current customer from the flow, suspending until one is emitted.
            val email = userState.customer().first().email
            // Only the hand-off to the registration presenter runs on Dispatchers.Main; the data
            // gathering above stays in the launch context.
            withContext(Dispatchers.Main) {
                registration.register(email, password, firstName, lastName, plusEnabled)
            }
        }
    }

    fun subscribeCustomer(isImprove: Boolean) {
        launch {
            val email = userState.customer().first().email
            val newParams = SubscribeParams(
                email = email,
                inputId = ScreenInputSource.SUCCESS_USER_SUBSCRIBE,
                receiveNewsletter = isImprove
            )
            // setParams must come before submitSubscription, which reads the stored params.
            // Reversing them would submit the previous or default params.
            withContext(Dispatchers.Main) {
                subscribeSection.setParams(newParams)
                subscribeSection.submitSubscription()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        subscribeSection.onDestroy()
        registration.onDestroy()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        // Anonymous sessions get the guest source and others the user source. The coupon presenter
        // later filters its results by this value.
        if (userState.isAnonymous())
            subscribeSection.selectInputSource(ScreenInputSource.SUCCESS_GUEST_SUBSCRIBE.inputSource)
        else subscribeSection.selectInputSource(ScreenInputSource.SUCCESS_USER_SUBSCRIBE.inputSource)
    }
}
