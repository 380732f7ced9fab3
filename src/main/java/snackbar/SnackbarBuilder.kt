/*
 * Collects a message and an optional action, then shows them as one long-duration Material
 * snackbar over the given view.
 */
package snackbar

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/** Shows one snackbar with [message] over [view], with an optional action. */
class SnackbarBuilder(private val view: View, private val message: String?) {

    /**
     * The resource is resolved at once through the view's context, not when the snackbar is shown.
     */
    constructor(view: View, @StringRes text: Int) : this(view, view.context.getString(text))

    @StringRes
    private var actionRes = 0
    private var listener: View.OnClickListener? = null

    fun setAction(@StringRes actionRes: Int, listener: View.OnClickListener): SnackbarBuilder {
        this.actionRes = actionRes
        this.listener = listener
        return this
    }

    fun show() {
        val snackbar = Snackbar.make(view, message.orEmpty(), Snackbar.LENGTH_LONG)
        // actionRes 0 means setAction was never called, so no action button is added.
        if (actionRes != 0) snackbar.setAction(actionRes, listener)
        snackbar.show()
    }
}
