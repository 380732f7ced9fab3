package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A one-shot background load: [execute] runs [doInBackground] on the IO dispatcher, then [onPostExecute] on the
 * main thread; [cancel] stops it. Runs in [scope], or in a main scope of its own when none is given.
 */
abstract class CoroutineLoader<T>(scope: CoroutineScope?) {

    private val scope: CoroutineScope = scope ?: MainScope()

    private var job: Job? = null

    abstract suspend fun doInBackground(): T

    open fun onPostExecute() {}

    fun execute() {
        job = scope.launch {
            withContext(Dispatchers.IO) { doInBackground() }
            onPostExecute()
        }
    }

    fun cancel() {
        job?.cancel()
    }
}
