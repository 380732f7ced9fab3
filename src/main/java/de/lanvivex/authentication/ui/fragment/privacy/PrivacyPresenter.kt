/*
 * Runs the two network flows behind the privacy screen and reports results to a PrivacyView. Each
 * flow shows the preloader, starts a coroutine in a scope from the DispatcherProvider, and folds
 * the use case result. It then switches to the provider's dispatcher before touching the view.
 * Dependencies come from a Hilt entry point, so the presenter is built by hand from a fragment.
 */
package de.lanvivex.authentication.ui.fragment.privacy

import authview.PrivacyView
import app.core2.BasePresenter
import core.Presenter
import dispatchers.DispatcherProvider
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import kotlinx.coroutines.withContext
import logout.LogoutUseCase
import privacy.PrivacyPolicyService
import app.tracking7.GuestTrackingAttributes
import kotlinx.coroutines.launch

class PrivacyPresenter(entryPoint: EntryPoint) : BasePresenter<PrivacyView>(), Presenter {
    private val customerUseCase = entryPoint.getCustomerUseCase()
    private val sessionUseCase = entryPoint.getSessionUseCase()
    private val scope = entryPoint.getScope()

    fun fetchNotice() {
        getView()?.showPreloader()
        launch(scope.createScope()) {
            // On success the view only hides the preloader and is told the notice loaded. On
            // failure it shows the error text.
            customerUseCase.loadPrivacyPolicy().fold(
                onSuccess = {
                    withContext(scope.getDispatcher()) {
                        getView()?.hidePreloader()
                        getView()?.onNoticeLoaded()
                    }
                }, onFailure = { t ->
                    withContext(scope.getDispatcher()) {
                        getView()?.hidePreloader()
                        // A failure without a message shows an empty string.
                        getView()?.showMessage(t.message ?: "")
                    }
                }
            )
        }
    }

    fun acceptConsent() {
        getView()?.showPreloader()
        launch(scope.createScope()) {
            customerUseCase.loadPrivacyPolicyData().fold(
                onSuccess = {
                    val email = customerUseCase.fetchPrivacyPolicy().email
                    sessionUseCase.logout(email)
                    withContext(scope.getDispatcher()) {
                        tracker.track(GuestTrackingAttributes())
                        // The preloader is not hidden here because closing the screen ends the
                        // activity.
                        getView()?.closeScreen()
                    }
                }, onFailure = { t ->
                    withContext(scope.getDispatcher()) {
                        getView()?.hidePreloader()
                        getView()?.showMessage(t.message ?: "")
                    }
                }
            )
        }
    }

    /**
     * Installed in FragmentComponent so EntryPointAccessors.fromFragment can resolve it.
     */
    @dagger.hilt.EntryPoint
    @InstallIn(FragmentComponent::class)
    interface EntryPoint {
        fun getCustomerUseCase(): PrivacyPolicyService
        fun getScope(): DispatcherProvider
        fun getSessionUseCase(): LogoutUseCase
    }
}
