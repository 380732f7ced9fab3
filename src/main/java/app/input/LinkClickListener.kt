package app.input

import android.view.View

/**
 * [View.OnClickListener] that forwards [onClick] to [onLinkClick].
 */
fun interface LinkClickListener : View.OnClickListener {

    /**
     * Implementers override onLinkClick only; this always passes the clicked view.
     */
    override fun onClick(v: View) {
        onLinkClick(v)
    }

    /**
     * Called when the view is clicked.
     */
    fun onLinkClick(view: View?)
}
