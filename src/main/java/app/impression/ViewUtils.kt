package app.impression

import android.app.Activity
import android.content.Context
import android.view.View

internal object ViewUtils {
    /**
     * The view whose tree is watched: the activity's content view when the context is an
     * activity, else the top of the view's own tree; null when there is neither.
     */
    fun findRootView(context: Context, view: View?): View? =
        (context as? Activity)?.window?.decorView?.findViewById(android.R.id.content) ?: view?.rootView
}
