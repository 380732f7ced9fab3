/*
 * Handles back presses: runs the optional callback first, then either steps the router back or
 * finishes the activity with RESULT_CANCELED.
 */
package app.navigation3

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

class BackNavigationHelper(
    val activity: AppCompatActivity,
    val routing: AppRouter.RouterProvider,
    val onFinish: (() -> Unit)? = null,
) {
    val navigator: AppRouter
        get() = routing.getRouter()

    fun handleBack() {
        onFinish?.invoke()
        // Steps back only when canGoBack reports false; the router is fetched from the provider on
        // each access.
        if (!navigator.canGoBack()) {
            navigator.doBack()
        } else {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }
}
