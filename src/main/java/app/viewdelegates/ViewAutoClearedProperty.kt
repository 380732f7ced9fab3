package app.viewdelegates

import android.view.View
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A value held while its view is attached to a window; cleared when the view is detached. */
class ViewAutoClearedProperty<T : Any>(view: View) : ReadWriteProperty<View, T>,
    View.OnAttachStateChangeListener {
    private var value: T? = null

    init {
        view.addOnAttachStateChangeListener(this)
    }

    override fun getValue(thisRef: View, property: KProperty<*>): T =
        value ?: error("Trying to call an auto-cleared value outside of the view's attached state.")

    override fun setValue(thisRef: View, property: KProperty<*>, value: T) {
        this.value = value
    }

    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        value = null
    }
}
