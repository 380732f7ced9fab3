package extensions

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * The fragment's binding of its current view, made by [bind] on first read after each new view.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> {
    var bound: T? = null
    return ReadOnlyProperty { fragment, _ ->
        val view = fragment.requireView()
        bound?.takeIf { it.root === view } ?: bind(view).also {
            bound = it
            // A data binding follows its flows and live data only with the view's lifecycle owner.
            (it as? ViewDataBinding)?.lifecycleOwner = fragment.viewLifecycleOwner
        }
    }
}
