package mvp

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView

/** The write-review and reply form (WriteReviewFragment) that ReviewReplyPresenter drives. */
interface ReviewReplyView : ScreenView {
    /** The reply form: replies title, no rating. */
    fun setToolbarTitle()

    /** A signed-in customer writes under the profile's name and e-mail. */
    fun hideFormFields()

    fun showErrorMessage(message: String?)

    /** The review is saved: the thanks dialog with [title]. */
    fun showTitleDialog(title: String)

    /** The review is saved but the subscription failed: the thanks dialog behind a snackbar action. */
    fun showMessageWithRetry(message: String)

    fun getBundle(): Bundle

    val viewContext: Context
}
