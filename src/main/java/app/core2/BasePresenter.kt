package app.core2

import analytics5.Analytics
import android.os.Bundle
import de.lanvivex.base.BaseAppAplication
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.async as asyncJob
import kotlinx.coroutines.launch as launchJob
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.properties.ReadOnlyProperty

/**
 * Base of the screen presenters: holds the attached view (null while none is attached), the
 * screen's arguments from onCreated, and a scope whose jobs are cancelled in onDestroy.
 */
abstract class BasePresenter<V> : ScreenLifecycle, CoroutineScope {

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    @get:JvmName("attachedViewOrNull")
    var view: V? = null
        private set

    private var args: Bundle? = null

    /** The attached view under the names the presenters read it by; null while none is attached. */
    fun view(): V? = view
    fun getView(): V? = view
    fun attachedView(): V? = view
    fun currentView(): V? = view
    val viewState: V? get() = view
    @Suppress("UNCHECKED_CAST")
    fun <T> viewState(): T? = view as T?

    /** Starts [block] in the presenter's scope (main dispatcher unless [context] says otherwise). */
    fun launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        launchJob(context, block = block)
    fun launchTask(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        launch(context, block)
    fun launchOn(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        launchTask(context, block)
    fun launchCoroutine(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        launchTask(context, block)
    fun launchAsync(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        launchTask(context, block)
    fun launchScope(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        launchTask(context, block)
    fun runTask(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        launchTask(context, block)
    fun launchInScope(block: suspend CoroutineScope.() -> Unit): Job = launchTask(block = block)
    /** A request run off the main thread (IO), in the presenter's scope. */
    fun launchRequest(block: suspend CoroutineScope.() -> Unit): Job = launchTask(Dispatchers.IO, block)
    fun launchDefault(block: suspend CoroutineScope.() -> Unit): Job = launchTask(Dispatchers.Default, block)
    /** Work off the main thread (IO), in the presenter's scope. */
    fun applyBg(block: suspend CoroutineScope.() -> Unit): Job = launchTask(Dispatchers.IO, block)
    fun cor(block: suspend CoroutineScope.() -> Unit): Job = launchTask(Dispatchers.IO, block)
    /** Starts [block] in the presenter's scope; a failure that escapes it ends only this job. */
    fun launchSafely(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        launchTask(context + CoroutineExceptionHandler { _, _ -> }, block)

    /** A result computed in the presenter's scope (main dispatcher unless [context] says otherwise). */
    fun <T> async(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> T): Deferred<T> =
        asyncJob(context, block = block)
    fun <T> asyncTask(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> T): Deferred<T> =
        async(context, block)

    /** The app's analytics (the app component's controller). */
    fun getAnalytics(): Analytics = BaseAppAplication.component.getDataSource()
    fun analytics(): Analytics = getAnalytics()
    @get:JvmName("analyticsValue")
    val analytics: Analytics get() = getAnalytics()
    @get:JvmName("trackerValue")
    val tracker: Analytics get() = getAnalytics()
    fun tracker(): Analytics = getAnalytics()
    fun eventSink(): Analytics = getAnalytics()

    /** A dependency built on first use (the presenters build their repositories this way). */
    fun <T> lazyInject(init: () -> T): Lazy<T> = lazy(init)
    fun <T> presenterLazy(init: () -> T): Lazy<T> = lazy(init)
    fun <T> scopedLazy(init: () -> T): Lazy<T> = lazy(init)
    fun <T> lazyDependency(init: () -> T): Lazy<T> = lazy(init)
    fun <T> lazyValue(init: () -> T): Lazy<T> = lazy(init)
    fun <T> createLazy(init: () -> T): Lazy<T> = lazy(init)
    /** A repository built on first use whose results come back to [onResult]. */
    fun <T : BaseCoroutinePresenter> lazyViewModel(init: () -> T): Lazy<T> = lazy {
        init().also { repository ->
            repository.setOutput(object : BaseCoroutinePresenter.PresenterResultListener {
                override fun onResult(value: PresenterResult?) {
                    if (value != null) this@BasePresenter.onResult(value)
                }
            })
        }
    }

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

    override fun onStart() {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onStop() {}

    override fun onDestroy() {
        job.cancelChildren()
    }

    /** Keeps the screen's arguments, which [argument] reads, in the state saved with the screen. */
    open fun onSaveState(outState: Bundle) {
        args?.let(outState::putAll)
    }

    /** A result handed on by a repository or another presenter. */
    open fun onResult(result: PresenterResult) {}

    /** An argument of the screen by key, or [default] when it is missing or of another type. */
    protected inline fun <reified T> argument(key: String, default: T): ReadOnlyProperty<Any?, T> =
        ReadOnlyProperty { _, _ -> (argumentValue(key) as? T) ?: default }

    /** The raw argument under [key]; [argument] checks it against its declared type. */
    @PublishedApi
    @Suppress("DEPRECATION")
    internal fun argumentValue(key: String): Any? = args?.get(key)
}
