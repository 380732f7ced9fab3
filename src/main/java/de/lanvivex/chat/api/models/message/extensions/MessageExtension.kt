/*
 * Sealed base for message extensions; each subclass passes its constant EXTENSION_ID up as
 * extensionId.
 */
package de.lanvivex.chat.api.models.message.extensions

import kotlinx.serialization.Serializable

@Serializable
sealed class MessageExtension(
    val extensionId: String,
)
