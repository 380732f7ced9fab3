package requests

/**
 * Marks a request model.
 */
@Target(AnnotationTarget.CLASS)
annotation class RequestBase
