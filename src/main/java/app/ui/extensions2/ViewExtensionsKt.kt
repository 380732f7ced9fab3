package app.ui.extensions2

import android.content.Context
import android.view.View
import android.widget.EditText
import app.core2.ScreenLifecycle

val ScreenLifecycle.applicationContextOf: Context
    get() {
        // Throws unless the view and its context exist, so read this only once the view is set.
        this.view?.context?.applicationContext?.let {
            return it
        }
        throw IllegalStateException("Context has not been initialized yet")
    }

/**
 * A null receiver yields the text "null", not an empty string.
 */
fun EditText?.textOf(): String {
    return this?.text.toString()
}

fun Boolean.toVisibility(): Int {
    return if (this) View.VISIBLE else View.GONE
}

val Boolean.int: Int get() = if (this) 1 else 0
