/*
 * Drives a profile-editing screen by running account calls off the main thread and reporting their
 * results to the view. Each network action shows a numbered loading indicator, calls the
 * repository on the provider's IO dispatcher, then switches to the main dispatcher to hide that
 * same indicator and either advance, confirm or toast the error message. Slot 0 is shared by
 * resetPassword and confirmEmail, slot 1 is used by updateName and slot 2 by requestPasswordReset.
 * onCreated loads the customer once and fills the form.
 */
package de.lanvivex.profile.fragment.edit

import customer.account.AccountFacade
import android.os.Bundle
import dispatchers.DispatcherProvider
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import de.lanvivex.domain.user.data.Customer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import profileview.EditProfileView
import app.res.StringResources
import kotlinx.coroutines.launch

class ProfileEditPresenter(entryPoint: EntryPoint) : BasePresenter<EditProfileView>(), ScreenLifecycle {

    /**
     * Both dependencies are read from the entry point once, when the presenter is constructed.
     */
    private val repository = entryPoint.repository
    private val scope = entryPoint.scope

    fun resetPassword(email: String, token: String, password: String) {
        // view() is read with ?. throughout, so each UI call is skipped whenever it returns null.
        view()?.showLoading(0)
        launch(scope.io()) {
            val flow = repository.changePassword(email, token, password)
            // On success the screen is closed after its indicator is hidden.
            if (flow.isSuccess) {
                withContext(scope.main()) {
                    view()?.hideLoading(0)
                    view()?.finish()
                }
            }
            // The failure check is separate from the success check, so the indicator is cleared
            // whether the call succeeds or fails.
            flow.exceptionOrNull()?.let {
                withContext(scope.main()) {
                    view()?.hideLoading(0)
                    // A failure with no message produces an empty toast through orEmpty.
                    view()?.showToast(it.message.orEmpty())
                }
            }
        }
    }

    // The name form's "delete my account" link: the profile deletion opens.
    fun cancel() {
        view()?.openDeleteProfile()
    }

    fun requestPasswordReset(email: String) {
        view()?.showLoading(2)
        launch(scope.io()) {
            val flow = repository.recoverPassword(email)
            if (flow.isSuccess) {
                withContext(scope.main()) {
                    view()?.hideLoading(2)
                    // The page advances first, then the reset-email notice is shown.
                    view()?.onNextPage()
                    view()?.showMessage(StringResources.message_reset_email)
                }
            }
            flow.exceptionOrNull()?.let {
                withContext(scope.main()) {
                    view()?.hideLoading(2)
                    view()?.showToast(it.message.orEmpty())
                }
            }
        }
    }

    fun updateName(firstName: String, lastName: String) {
        view()?.showLoading(1)
        launch(scope.io()) {
            val flow = repository.updateProfile(firstName, lastName)
            if (flow.isSuccess) {
                withContext(scope.main()) {
                    view()?.hideLoading(1)
                    // Unlike the other actions, a successful name save keeps the current page.
                    view()?.showSaveSuccess()
                }
            }
            flow.exceptionOrNull()?.let {
                withContext(scope.main()) {
                    view()?.hideLoading(1)
                    view()?.showToast(it.message.orEmpty())
                }
            }
        }
    }

    fun confirmEmail(email: String, token: String) {
        // Uses loading slot 0, the same slot as resetPassword.
        view()?.showLoading(0)
        launch(scope.io()) {
            val flow = repository.validateToken(email, token)
            if (flow.isSuccess) {
                withContext(scope.main()) {
                    view()?.hideLoading(0)
                    view()?.onNextPage()
                }
            }
            flow.exceptionOrNull()?.let {
                withContext(scope.main()) {
                    view()?.hideLoading(0)
                    view()?.showToast(it.message.orEmpty())
                }
            }
        }
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super<BasePresenter>.onCreated(savedInstanceState)
        launch(scope.io()) {
            // The result is cast to Customer to read its name and email.
            val customer: Customer = repository.fetchProfile() as Customer
            // Switches with Dispatchers.Main directly rather than scope.main() as the actions do.
            withContext(Dispatchers.Main) {
                view()?.showUserInfo(
                    customer.firstName,
                    customer.lastName,
                    customer.email
                )
            }
        }
    }

    interface EntryPoint {
        val repository: AccountFacade
        val scope: DispatcherProvider
    }

}
