package app.ui.extensions2

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.core2.BasePresenter

fun BasePresenter<*>.applicationContextOf(): Context {
    // Throws unless the view (a fragment or a view) and its context exist, so call this only once
    // the view is attached.
    val screen = view
    ((screen as? Fragment)?.context ?: (screen as? View)?.context)?.applicationContext?.let {
        return it
    }
    throw IllegalStateException("Context has not been initialized yet")
}

@JvmName("applicationContextOfPresenter")
fun applicationContextOf(presenter: BasePresenter<*>): Context = presenter.applicationContextOf()

/**
 * A null receiver yields the text "null", not an empty string.
 */
fun EditText?.textOf(): String {
    return this?.text.toString()
}

fun Boolean.toVisibility(): Int {
    return if (this) View.VISIBLE else View.GONE
}

fun Boolean.toInt(): Int = if (this) 1 else 0
