package app.addcar

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import reporting.Reporter

/**
 * The add-car screen's reporter. There is no reporting backend (reporting.ErrorReporter captures
 * nothing), so no problem is ever emitted.
 */
class AddCarReporter : Reporter {
    override val problems: SharedFlow<Throwable> = MutableSharedFlow()
}
