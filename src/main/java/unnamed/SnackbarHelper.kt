package unnamed

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a screen's messages as a snackbar on its root view.
 */
object SnackbarHelper {
    fun showSnackbar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    fun showSnackbarRes(view: View, res: Int) {
        Snackbar.make(view, res, Snackbar.LENGTH_LONG).show()
    }
}
