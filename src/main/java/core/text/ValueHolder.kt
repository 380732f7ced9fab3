/*
 * Sealed base for types that each carry a single string value.
 */
package core.text

sealed class ValueHolder(val value: String)
