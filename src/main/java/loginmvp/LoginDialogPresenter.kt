package loginmvp

import app.account.delete.UserSessionRepository
import app.core2.BasePresenter

class LoginDialogPresenter : BasePresenter<LoginView>() {

    /** The auth screen has returned: once the customer is signed in, the dialog has done its part. */
    fun onResultReceived() {
        if (!UserSessionRepository().getAnonymous()) {
            view?.closeDialog()
        }
    }
}
