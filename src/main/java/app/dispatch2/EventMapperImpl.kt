package app.dispatch2

/** The dispatchers as [DispatcherOverrides] gives them by default. */
class EventMapperImpl : DispatcherOverrides
