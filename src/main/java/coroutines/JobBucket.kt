/*
 * Launches coroutines in the given scope as children of its own SupervisorJob, so one failing job
 * leaves its siblings running and cancelAll can stop them all together.
 */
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

    fun cancelAll() {
        // Only the children are cancelled; the supervisor stays active, so launch still works
        // afterwards.
        supervisor.cancelChildren()
    }

    fun launch(
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return scope.launch(
            context = supervisor + CoroutineName("JobBucket"),
            block = block
        )
    }
}
