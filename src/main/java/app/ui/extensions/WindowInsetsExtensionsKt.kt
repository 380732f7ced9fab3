/*
 * Shows or hides system bars through the window insets controller of a window-owning Activity.
 */
package app.ui.extensions

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import app.extensions.getActivity

fun Activity.showSystemBars() {
    // Uses the activity's own window and the root of its decor view.
    val controller = WindowCompat.getInsetsController(window, this.window.decorView.rootView)

    controller.show(WindowInsetsCompat.Type.systemBars())
}

fun View.showSystemBars() {
    // The window comes from the view's context, while this view is passed to the controller.
    val controller = WindowCompat.getInsetsController(this.context.getActivity().window, this)

    controller.show(WindowInsetsCompat.Type.systemBars())
}

fun Fragment.showSystemBars() {
    // requireActivity throws if the fragment is not attached.
    requireActivity().showSystemBars()
}

fun View.hideSystemBars() {
    val controller = WindowCompat.getInsetsController(this.context.getActivity().window, this)

    controller.hide(WindowInsetsCompat.Type.systemBars())
}

fun Fragment.hideSystemBars() {
    // Does nothing when the fragment has no view.
    view?.hideSystemBars()
}
