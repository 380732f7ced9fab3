package dispatchers

/**
 * The provider callers construct: every dispatcher is the DispatcherProvider default.
 */
class DefaultDispatcherProvider : DispatcherProvider
