package extensions

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * The dialog fragment's binding of its current view, made by [bind] on first read after each new view.
 */
@JvmName("dialogViewBindingOf")
fun <T : ViewBinding> DialogFragment.dialogViewBinding(bind: (View) -> T): ReadOnlyProperty<DialogFragment, T> =
    dialogViewBinding(this, bind)

fun <T : ViewBinding> dialogViewBinding(fragment: DialogFragment, bind: (View) -> T): ReadOnlyProperty<DialogFragment, T> {
    var bound: T? = null
    return ReadOnlyProperty { _, _ ->
        val view = fragment.requireView()
        bound?.takeIf { it.root === view } ?: bind(view).also { bound = it }
    }
}
