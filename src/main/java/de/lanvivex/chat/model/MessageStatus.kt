/*
 * Lifecycle states a message status can take; Message starts at SOLT.
 */
package de.lanvivex.chat.model

enum class MessageStatus {
    SOLT,
    SENDING,
    DOWNLOADING,
    RECEIVED,
    FAILING
}
