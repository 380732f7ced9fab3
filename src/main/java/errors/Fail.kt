package errors

/**
 * Refuses an operation the class does not offer.
 */
fun fail(): Nothing = throw UnsupportedOperationException()
