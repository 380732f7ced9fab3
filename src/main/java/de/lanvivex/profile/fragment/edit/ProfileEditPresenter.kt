package de.lanvivex.profile.fragment.edit

import customer.account.AccountFacade
import android.os.Bundle
import co.DispatcherProvider
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import de.lanvivex.domain.user.data.Customer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import profile.ProfileEditView
import app.res.StringResources

/**
 * Presenter for profile editing. Each action shows a numbered preloader, runs the repository call
 * on the IO dispatcher, then switches back to main for every view update.
 */
class ProfileEditPresenter(entryPoint: EntryPoint) : BasePresenter(), ScreenLifecycle {

    private val repository = entryPoint.repository
    private val scope = entryPoint.scope

    fun resetPassword(email: String, token: String, password: String) {
        // Preloader 0 is shown before the request starts. Both outcomes clear it with hideProgress
        // rather than by id.
        view<ProfileEditView>()?.showPreloader(0)
        launch(scope.io()) {
            val flow = repository.changePassword(email, token, password)
            // The call returns a Result, so only one of the success and failure blocks below runs.
            if (flow.isSuccess) {
                withContext(scope.main()) {
                    // view() is null if the screen was detached while the request ran, and these
                    // updates are then skipped.
                    view<ProfileEditView>()?.hideProgress()
                    view<ProfileEditView>()?.finish()
                }
            }
            flow.exceptionOrNull()?.let {
                withContext(scope.main()) {
                    view<ProfileEditView>()?.hideProgress()
                    // A failure with no message shows an empty string.
                    view<ProfileEditView>()?.showMessage(it.message.orEmpty())
                }
            }
        }
    }

    fun cancel() {
        view<ProfileEditView>()?.close()
    }

    fun requestPasswordReset(email: String) {
        // Preloader 2 belongs to the reset request and 1 to the name update. Each is hidden by the
        // same id in both outcomes.
        view<ProfileEditView>()?.showPreloader(2)
        launch(scope.io()) {
            val flow = repository.recoverPassword(email)
            if (flow.isSuccess) {
                withContext(scope.main()) {
                    view<ProfileEditView>()?.hidePreloader(2)
                    view<ProfileEditView>()?.showSuccess()
                    view<ProfileEditView>()?.showProgress(StringResources.message_reset_email)
                }
            }
            flow.exceptionOrNull()?.let {
                withContext(scope.main()) {
                    view<ProfileEditView>()?.hidePreloader(2)
                    view<ProfileEditView>()?.showMessage(it.message.orEmpty())
                }
            }
        }
    }

    fun updateName(firstName: String, lastName: String) {
        view<ProfileEditView>()?.showPreloader(1)
        launch(scope.io()) {
            val flow = repository.updateProfile(firstName, lastName)
            if (flow.isSuccess) {
                withContext(scope.main()) {
                    view<ProfileEditView>()?.hidePreloader(1)
                    view<ProfileEditView>()?.showNameUpdated()
                }
            }
            flow.exceptionOrNull()?.let {
                withContext(scope.main()) {
                    view<ProfileEditView>()?.hidePreloader(1)
                    view<ProfileEditView>()?.showMessage(it.message.orEmpty())
                }
            }
        }
    }

    fun confirmEmail(email: String, token: String) {
        view<ProfileEditView>()?.showPreloader(0)
        launch(scope.io()) {
            val flow = repository.validateToken(email, token)
            if (flow.isSuccess) {
                withContext(scope.main()) {
                    view<ProfileEditView>()?.hideProgress()
                    view<ProfileEditView>()?.showSuccess()
                }
            }
            flow.exceptionOrNull()?.let {
                withContext(scope.main()) {
                    view<ProfileEditView>()?.hideProgress()
                    view<ProfileEditView>()?.showMessage(it.message.orEmpty())
                }
            }
        }
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        launch(scope.io()) {
            val customer: Customer = repository.fetchProfile()
            // The profile goes to the view on Dispatchers.Main directly, not through scope.main().
            withContext(Dispatchers.Main) {
                view<ProfileEditView>()?.showCustomerInfo(
                    customer.firstName,
                    customer.lastName,
                    customer.email
                )
            }
        }
    }

    /**
     * The repository and dispatchers come from this interface rather than being built here.
     */
    interface EntryPoint {
        val repository: AccountFacade
        val scope: DispatcherProvider
    }

}
