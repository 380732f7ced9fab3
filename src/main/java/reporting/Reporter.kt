package reporting

import kotlinx.coroutines.flow.SharedFlow

/** The problems a screen's view model reports, for its host to collect from [problems]. */
interface Reporter {
    val problems: SharedFlow<Throwable>
}
