package app.dispatch

/** The handlers SyncManager dispatches stored values through. */
class ServiceRepoHolder(val services: List<RequestHandler>)
