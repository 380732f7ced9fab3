package guest

import android.os.Bundle
import de.lanvivex.chat.api.models.User

/** The chat's guest details sheet, as its presenter sees it. */
interface GuestInfoView {
    fun showUser(user: User)
    fun showMessage(message: String)
    fun getBundle(): Bundle
}
