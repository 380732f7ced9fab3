package app.ui

import android.view.View

/** Binding adapters for the loading and empty states of list screens: shown while true, gone otherwise. */
object BasketButtonBindingAdapter {

    @JvmStatic
    fun setLoading(view: View, loading: Boolean) {
        view.visibility = if (loading) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setPreloaderVisible(view: View, visible: Boolean) = setLoading(view, visible)

    @JvmStatic
    fun setProgress(view: View, progress: Boolean) = setLoading(view, progress)

    @JvmStatic
    fun setEmptyViewVisible(view: View, visible: Boolean) = setLoading(view, visible)
}
