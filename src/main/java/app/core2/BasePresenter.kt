package app.core2

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext
import kotlin.properties.ReadOnlyProperty

/**
 * Base of the screen presenters: holds the attached view (null while none is attached), the
 * screen's arguments from onCreated, and a scope whose jobs are cancelled in onDestroy.
 */
abstract class BasePresenter<V> : ScreenLifecycle, CoroutineScope {

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    var view: V? = null
        private set

    private var args: Bundle? = null

    fun view(): V? = view

    @Suppress("UNCHECKED_CAST")
    override fun attachView(view: ScreenView) {
        this.view = view as V
    }

    override fun detachView() {
        view = null
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        args = savedInstanceState
    }

    override fun onDestroy() {
        job.cancelChildren()
    }

    /** An argument of the screen by key, or [default] when it is missing or of another type. */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    protected fun <T> argument(key: String, default: T): ReadOnlyProperty<Any?, T> =
        ReadOnlyProperty { _, _ -> (args?.get(key) as? T) ?: default }
}
