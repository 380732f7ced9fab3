package app.ui.extensions2

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.core2.ScreenLifecycle
import app.mvp.binding.DialogPresenterDelegate
import app.mvp.binding.FragmentPresenterDelegate
import app.mvp.binding.RecyclerPresenterDelegate

/**
 * Only this variant passes the host into the factory; the holder and dialog variants take a
 * no-argument factory.
 */
fun Fragment.fragmentPresenter(
    presenterFactory: (Fragment) -> ScreenLifecycle
): FragmentPresenterDelegate {
    return FragmentPresenterDelegate(this, presenterFactory)
}

fun RecyclerView.ViewHolder.recyclerPresenter(
    presenterFactory: () -> ScreenLifecycle
): RecyclerPresenterDelegate {
    return RecyclerPresenterDelegate(this) { presenterFactory() }
}

fun DialogFragment.dialogPresenter(
    presenterFactory: () -> ScreenLifecycle
): DialogPresenterDelegate {
    return DialogPresenterDelegate(this, presenterFactory)
}
