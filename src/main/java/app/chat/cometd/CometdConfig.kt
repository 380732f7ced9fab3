/*
 * Holds the user, subject, base URL, channel, department and tags of a CometD chat; equality and
 * hashing ignore the tags.
 */
package app.chat.cometd

import chatconfig.NetworkConfig
import de.lanvivex.chat.api.models.User

/**
 * Comet chat config
 */
data class CometdConfig(
    val user: User,
    val subject: String,
    val chatBaseUrl: String,
    val channel: String,
    val department: String,
    val tags: Map<String, String?>
) : NetworkConfig {

    // Tags are not part of equality
    override fun equals(other: Any?): Boolean {
        // The same instance is equal at once, and a different runtime class is never equal.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CometdConfig

        if (user != other.user) return false
        if (subject != other.subject) return false
        if (chatBaseUrl != other.chatBaseUrl) return false
        if (channel != other.channel) return false
        if (department != other.department) return false

        return true
    }

    /**
     * Built from the same five fields as equals, so configs differing only in tag values are equal
     * and share a hash code.
     */
    override fun hashCode(): Int {
        var result = user.hashCode()
        result = 31 * result + subject.hashCode()
        result = 31 * result + chatBaseUrl.hashCode()
        result = 31 * result + channel.hashCode()
        result = 31 * result + department.hashCode()
        return result
    }
}
