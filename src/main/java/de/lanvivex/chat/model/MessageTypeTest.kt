/*
 * Lists the four kinds a MessageTest can have, user and support.
 */
package de.lanvivex.chat.model

enum class MessageTypeTest {
    USER_MSG,
    USER_IMAGE,
    SUPPORT,
    WAIT_SUPPORT
}
