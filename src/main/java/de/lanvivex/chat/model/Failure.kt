/*
 * Error branch of Result; as Result<Nothing> it fits any Result<T> through out variance.
 */
package de.lanvivex.chat.model

data class Failure(val exception: Exception) : Result<Nothing>()
