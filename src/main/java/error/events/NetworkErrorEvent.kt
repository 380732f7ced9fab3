/*
 * Adds no behavior, and naming and parameters come from ErrorEvent.
 */
package error.events

internal class NetworkErrorEvent(value: List<String>) : ErrorEvent(value)
