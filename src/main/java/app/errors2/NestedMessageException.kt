/*
 * Final MessageException subtype that adds only a distinct type to catch.
 */
package app.errors2

class NestedMessageException(override val message: String) : MessageException(message)
