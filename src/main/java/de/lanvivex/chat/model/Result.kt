/*
 * Sealed result wrapper whose only subclasses are Success and Failure.
 */
package de.lanvivex.chat.model

sealed class Result<out T>
