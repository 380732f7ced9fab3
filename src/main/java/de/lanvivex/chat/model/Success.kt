/*
 * Success branch of Result holding non-null data; T : Any rules out null payloads.
 */
package de.lanvivex.chat.model

data class Success<out T : Any>(val data: T) : Result<T>()
