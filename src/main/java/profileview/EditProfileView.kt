package profileview

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.core2.ScreenView

/**
 * The edit profile screen (EditProfileFragment) as ProfileEditPresenter drives it: the customer's
 * data, the name form and the password and email pages.
 */
interface EditProfileView : ScreenView {

    fun showLoading(type: Int)

    fun hideLoading(type: Int)

    fun onPreviousPage()

    fun onNextPage()

    fun cancelEditing()

    fun openDeleteProfile()

    fun showUserInfo(firstName: String, lastName: String, email: String)

    fun showSaveSuccess()

    fun bindBackPressHandler(fragmentActivity: FragmentActivity, lifecycle: Lifecycle, onBackPressed: () -> Unit)

    fun getActivityContext(): Context

    fun finish()

    fun getBundle(): Bundle

    fun goBack()

    fun showError(message: Int) {}

    fun showMessage(message: Int)

    fun showToast(message: String)
}
