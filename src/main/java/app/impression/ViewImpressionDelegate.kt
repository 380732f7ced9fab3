/*
 * Delegates a View property to an ImpressionTracker that is created eagerly from function and
 * released whenever the view detaches from its window. Assigning a new tracker swaps the stored
 * reference, and the detach listener releases whichever tracker is stored at that moment.
 */
package app.impression

import android.view.View
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class ViewImpressionDelegate(private val view: View, function: () -> ImpressionTracker) : ReadWriteProperty<View, ImpressionTracker> {
    private var impression: ImpressionTracker = function.invoke()
    private var attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
        }

        override fun onViewDetachedFromWindow(p0: View) {
            this@ViewImpressionDelegate.impression.release()
        }
    }

    private fun getImpression(thisRef: View, property: KProperty<*>): ImpressionTracker {
        return impression
    }

    private fun setImpression(thisRef: View, property: KProperty<*>, value: ImpressionTracker) {
        // Removing first keeps the listener registered once on the view, however often the
        // property is set.
        this@ViewImpressionDelegate.view.removeOnAttachStateChangeListener(this.attachListener)
        this@ViewImpressionDelegate.impression = value
        this@ViewImpressionDelegate.view.addOnAttachStateChangeListener(this.attachListener)
    }

    override fun getValue(thisRef: View, property: KProperty<*>) = getImpression(thisRef, property)

    override fun setValue(thisRef: View, property: KProperty<*>, value: ImpressionTracker) = setImpression(thisRef, property, value)

    init {
        this.view.addOnAttachStateChangeListener(this.attachListener)
    }
}
