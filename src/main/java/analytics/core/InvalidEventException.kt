package analytics.core

/**
 * An event a kit may not take (no screen name, no params, a guest's user id). The hub drops it
 * without telling the exception listener.
 */
class InvalidEventException(message: String) : RuntimeException(message)
