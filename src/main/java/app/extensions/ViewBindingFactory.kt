package app.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A fragment's binding of its current view, made by [bind] on first read after each new view. */
class ViewBindingFactory<T : ViewBinding>(private val bind: (View) -> T) : ReadOnlyProperty<Fragment, T> {
    private var bound: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = thisRef.requireView()
        return bound?.takeIf { it.root === view } ?: bind(view).also { bound = it }
    }

    companion object {
        fun <T : ViewBinding> create(fragment: Fragment, bind: (View) -> T): ViewBindingFactory<T> = ViewBindingFactory(bind)
    }
}
