package profileview

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import app.viewdelegates.BackCallbackHandle

/**
 * The edit profile screen (EditProfileFragment) as ProfileEditPresenter drives it: the customer's
 * data, the name form and the password and email pages.
 */
interface EditProfileView : ScreenView, BackCallbackHandle {

    fun showLoading(type: Int)

    fun hideLoading(type: Int)

    fun onPreviousPage()

    fun onNextPage()

    fun cancelEditing()

    fun openDeleteProfile()

    fun showUserInfo(firstName: String, lastName: String, email: String)

    fun showSaveSuccess()

    fun getActivityContext(): Context

    fun finish()

    fun getBundle(): Bundle

    fun showError(message: Int) {}

    fun showMessage(message: Int)

    fun showToast(message: String)
}
