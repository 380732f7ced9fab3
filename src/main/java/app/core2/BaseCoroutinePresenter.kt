package app.core2

import de.lanvivex.base.BaseAppAplication
import de.lanvivex.core.ApiRequestFactory
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch as launchJob

/**
 * Base of the repositories and presenters that send requests through the core. The app component
 * sets [remoteSource] when an instance is built, so the component must already exist. Results go
 * to [output]; with none set they are dropped.
 */
abstract class BaseCoroutinePresenter : CoroutineScope {

    @Inject
    @get:JvmName("remoteSourceField")
    lateinit var remoteSource: ApiRequestFactory

    @JvmField
    var output: PresenterResultListener? = null

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    init {
        BaseAppAplication.component.injectFragments(this)
    }

    fun getRemoteSource(): ApiRequestFactory = remoteSource

    fun requestManager(): ApiRequestFactory = remoteSource

    fun launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        launchJob(context, block = block)

    fun notifyResult(result: PresenterResult) {
        output?.onResult(result)
    }

    /** Where the results go; the repositories' StateListener. */
    fun setOutput(listener: PresenterResultListener?) {
        output = listener
    }

    /** Cancels the work still running. */
    fun onDestroy() {
        job.cancelChildren()
    }

    /**
     * Receives the results a presenter hands on.
     */
    interface PresenterResultListener {
        fun onResult(value: PresenterResult?) {}
    }
}
