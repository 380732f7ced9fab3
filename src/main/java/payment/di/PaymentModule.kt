/*
 * Builds the auth objects for the payment component. Each one wraps interactors over the same
 * TyreSearchSource and reports to the Analytics it is given.
 */
package payment.di

import analytics5.Analytics
import app.auth2.AuthInteractorImpl
import app.auth3.AuthPresenter
import app.auth3.CustomerAuthPresenter
import app.auth.google.GoogleClientIdLoader
import app.bridge2.TyreSearchSource
import app.socialauth.SocialLoginInteractor
import app.social.auth.AuthHandler
import app.social.auth.GoogleAuthHandler
import dispatchers.DispatcherProvider

class PaymentModule {

    /**
     * Each call returns a new CustomerAuthPresenter whose interactor wraps the repository and
     * which runs on the supplied dispatchers.
     */
    fun provideTransactionFeature(
        repository: TyreSearchSource,
        tracker: Analytics,
        dispatcherProvider: DispatcherProvider
    ): AuthPresenter {
        return CustomerAuthPresenter(
            AuthInteractorImpl(repository),
            tracker,
            dispatcherProvider
        )
    }


    /**
     * The login interactor and the client-id loader both read the same repository, and this path
     * takes no dispatcher provider.
     */
    fun provideValidationFeature(
        repository: TyreSearchSource,
        tracker: Analytics
    ): AuthHandler {
        return GoogleAuthHandler(
            SocialLoginInteractor(repository),
            GoogleClientIdLoader(repository),
            tracker
        )
    }

}
