/*
 * Adds no behavior, and naming and parameters are inherited from ErrorEvent.
 */
package error.events

internal class ValidationErrorEvent(value: List<String>) : ErrorEvent(value)
