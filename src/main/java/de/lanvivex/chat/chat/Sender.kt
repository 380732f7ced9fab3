/*
 * Maps a sender type string from chat entries to a role by exact match, falling back to NONE.
 */
package de.lanvivex.chat.chat

enum class Sender(internal val client: String) {
    AGEND("Agent"),
    CLIENT("Client"),
    NONE("None");

    companion object {
        @JvmStatic
        fun get(s: String): Sender {
            return values().firstOrNull { it.client == s } ?: NONE
        }
    }
}
