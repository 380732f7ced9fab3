package coroutines

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class JobBucket(
    private val scope: CoroutineScope
) {
    private val supervisor = SupervisorJob()
    private val jobs = mutableListOf<Job>()

    fun cancelAll() {
        supervisor.cancelChildren()
        synchronized(jobs) {
            jobs.clear()
        }
    }

    fun launch(
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // The supervisor replaces the scope's Job here. Jobs are children of the supervisor, so
        // one failing job does not cancel the others.
        val job = scope.launch(
            context = supervisor + CoroutineName("JobBucket"),
            block = block
        )
        synchronized(jobs) {
            jobs.add(job)
        }
        // This runs on success, failure or cancellation.
        job.invokeOnCompletion { cause -> removeJob(job, cause) }
        return job
    }

    private fun removeJob(job: Job, cause: Throwable?) {
        synchronized(jobs) {
            if (jobs.contains(job)) {
                jobs.remove(job)
            }
        }
    }
}
