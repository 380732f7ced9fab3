/*
 * Creates the presenter delegates for fragments, dialog fragments and recycler view holders,
 * passing the host and a presenter factory to each one.
 */
package app.ui.extensions2

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.core2.ScreenLifecycle
import app.mvp.binding.DialogPresenterDelegate
import app.mvp.binding.FragmentPresenterDelegate
import app.mvp.binding.RecyclerPresenterDelegate

/**
 * Only this factory receives its host, which is the Fragment.
 */
fun <T : ScreenLifecycle> Fragment.fragmentPresenter(
    presenterFactory: (Fragment) -> T
): FragmentPresenterDelegate<T> {
    return FragmentPresenterDelegate(this, presenterFactory)
}

fun <T : ScreenLifecycle> RecyclerView.ViewHolder.recyclerPresenter(
    presenterFactory: () -> T
): RecyclerPresenterDelegate<T> {
    // The no-argument factory is wrapped in a lambda before it is handed to the delegate.
    return RecyclerPresenterDelegate(this) { presenterFactory() }
}

fun <T : ScreenLifecycle> DialogFragment.dialogPresenter(
    presenterFactory: () -> T
): DialogPresenterDelegate<T> {
    return DialogPresenterDelegate(this, presenterFactory)
}
