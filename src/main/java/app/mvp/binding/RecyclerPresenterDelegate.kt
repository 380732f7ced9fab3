/*
 * Gives a ViewHolder one presenter, built when the delegate is constructed, and drives its whole
 * lifecycle from the itemView's window attach and detach. Attach runs attachView, onCreated(null),
 * restoreState and onStart. Detach runs onStop, onDestroy and detachView. Setting the property
 * swaps the presenter that later attach and detach events drive.
 */
package app.mvp.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core2.ScreenLifecycle
import app.core2.ScreenView
import app.delegate.ReadWriteDelegate
import kotlin.reflect.KProperty

class RecyclerPresenterDelegate<T : ScreenLifecycle>(
        private val viewHolder: RecyclerView.ViewHolder,
        presenterFactory: () -> T
) : ReadWriteDelegate<RecyclerView.ViewHolder, T> {

    /**
     * Kotlin initializes properties in declaration order. This listener must stay above presenter,
     * whose initializer registers it; otherwise null would be passed.
     */
    private val attachListener = object : View.OnAttachStateChangeListener {

        override fun onViewAttachedToWindow(v: View) {
            // The cast throws unless the ViewHolder implements ScreenView.
            presenter.attachView(viewHolder as ScreenView)
            presenter.onCreated(null)
            presenter.restoreState()
            presenter.onStart()
        }

        override fun onViewDetachedFromWindow(v: View) {
            presenter.onStop()
            presenter.onDestroy()
            presenter.detachView()
        }
    }

    private var presenter: T = presenterFactory().also {
        viewHolder.itemView.addOnAttachStateChangeListener(attachListener)
    }

    private fun resolvePresenter(viewHolder: RecyclerView.ViewHolder, property: KProperty<*>): T {
        return presenter
    }


    private fun storePresenter(viewHolder: RecyclerView.ViewHolder, property: KProperty<*>, value: T) {
        presenter = value
    }

    override fun getValue(thisRef: RecyclerView.ViewHolder, property: KProperty<*>): T {
        return resolvePresenter(thisRef, property)
    }

    override fun setValue(thisRef: RecyclerView.ViewHolder, property: KProperty<*>, value: T) {
        storePresenter(thisRef, property, value)
    }
}
