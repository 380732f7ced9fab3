/*
 * A property delegate that holds a view's presenter and ties its lifecycle to window attachment.
 * Attaching calls attachView, onCreate, onStart and onResume in that order, and detaching calls
 * onStop, onDestroy and detachView.
 */
package app.mvp.binding

import android.view.View
import app.core2.ScreenLifecycle
import app.core2.ScreenView
import app.delegate.ReadWriteDelegate
import kotlin.reflect.KProperty

class PresenterDelegate<P : ScreenLifecycle>(val view: View, initialPresenter: () -> P) :
        ReadWriteDelegate<View, P> {

  /**
   * The first presenter is created as soon as the delegate is built, not on first read.
   */
  private var presenter: P = initialPresenter.invoke()

  // Drives the presenter lifecycle from the view's window attachment
  private val listener = object : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
      // The cast fails if the delegating view does not implement ScreenView.
      presenter.attachView(view as ScreenView)
      presenter.onCreate()
      presenter.onStart()
      presenter.onResume()
    }

    override fun onViewDetachedFromWindow(v: View) {
      presenter.onStop()
      presenter.onDestroy()
      presenter.detachView()
    }
  }

  init {
    view.addOnAttachStateChangeListener(listener)
  }

  override fun getValue(thisRef: View, property: KProperty<*>) = presenter

  /**
   * When a presenter is replaced while the view is attached, the old one is taken through detach
   * and the new one through attach, which keeps the calls balanced. The listener is removed during
   * the swap and then added back.
   */
  override fun setValue(thisRef: View, property: KProperty<*>, value: P) {
    view.removeOnAttachStateChangeListener(listener)
    val attached = view.isAttachedToWindow
    if (attached) listener.onViewDetachedFromWindow(view)
    presenter = value
    if (attached) listener.onViewAttachedToWindow(view)
    view.addOnAttachStateChangeListener(listener)
  }

}
