package guest

import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.chat.api.models.User

/**
 * The chat's guest details sheet, as its presenter sees it: a screen view, so that the sheet's presenter
 * (fragmentPresenter) attaches it.
 */
interface GuestInfoView : ScreenView {
    fun showUser(user: User)
    override fun showMessage(message: String?)
    fun getBundle(): Bundle
}
