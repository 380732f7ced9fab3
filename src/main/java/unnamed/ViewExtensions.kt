package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.extensions.setOnClickAction

/** Click handlers under the names the screens set them by; the clicked view is not passed on. */
fun View.onClick(action: () -> Unit) = setOnClickAction(action)
fun View.click(action: () -> Unit) = setOnClickAction(action)
fun View.setOnClick(action: () -> Unit) = setOnClickAction(action)

/** Hides the soft keyboard shown for this view's window. */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun Activity.hideKeyboard() = (currentFocus ?: window.decorView).hideKeyboard()

fun Fragment.hideKeyboard() {
    view?.hideKeyboard()
}

fun hideKeyboard(context: Context) {
    (context as? Activity)?.hideKeyboard()
}

fun Fragment.setSoftInputMode(mode: Int) = requireActivity().window.setSoftInputMode(mode)

fun TextView.textString(): String = text.toString()
