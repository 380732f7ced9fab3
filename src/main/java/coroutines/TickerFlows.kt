package coroutines

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

fun CoroutineScope.startTicker(
    initialDelay: Duration = Duration.ZERO,
    period: Duration = Duration.ZERO,
): Flow<Unit> {
    // If period is positive, this returns a hot flow that ticks every period from a coroutine in
    // this scope. Otherwise it returns a cold flow that emits once after initialDelay.
    return if (period.isPositive()) {
        // With no replay and no collectors, emit does not wait, so ticks sent before anyone
        // collects are lost.
        val channel = MutableSharedFlow<Unit>()
        launch {
            delay(initialDelay)
            while (true) {
                channel.emit(Unit)
                delay(period)
            }
        }
        channel
    } else {
        flow {
            delay(initialDelay)
            emit(Unit)
        }
    }
}
