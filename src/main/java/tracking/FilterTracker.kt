package tracking

import io.LifecycleListener

/**
 * The tracker of the filter selection screen, told of the screen's lifecycle.
 */
interface FilterTracker : LifecycleListener
