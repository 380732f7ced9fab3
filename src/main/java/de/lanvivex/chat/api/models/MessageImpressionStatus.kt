/*
 * Names the impression states a message can have, including Read.
 */
package de.lanvivex.chat.api.models

enum class MessageImpressionStatus {
    Empty, Loading, Delivered, Read
}
