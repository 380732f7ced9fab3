/*
 * Holds the serializable, parcelable settings for one chat session and turns them into a
 * DaldarioSessionConfig, which wraps a CometdConfig built from the same user, subject, socket URL,
 * channel, department and tags. Equality and hashing are written by hand over the same six fields.
 */
package de.lanvivex.support.service

import app.chat.cometd.CometdConfig
import de.lanvivex.chat.api.models.User
import de.lanvivex.support.compose.service.ChatConfig
import app.chat4.DaldarioSessionConfig
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DaldarioChatConfig(
    val user: User,
    val tags: Map<String, String>,
    val subject: String,
    val department: String,
    val country: String,
    val chatSocketBaseUrl: String,
    val channel: String,
    val isResumingSession: Boolean = false,
) : ChatConfig {

    fun toSessionConfig(): DaldarioSessionConfig {
        // Country is not passed to CometdConfig; it only reaches the session config.
        val cometdConfig = CometdConfig(user, subject, chatSocketBaseUrl, channel, department, tags)
        return DaldarioSessionConfig(user, department, country, tags, cometdConfig)
    }

    // tags and isResumingSession are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null class, so it fails here and returns false.
        if (javaClass != other?.javaClass) return false

        other as DaldarioChatConfig

        if (user != other.user) return false
        if (subject != other.subject) return false
        if (department != other.department) return false
        if (country != other.country) return false
        if (chatSocketBaseUrl != other.chatSocketBaseUrl) return false
        if (channel != other.channel) return false

        return true
    }

    /**
     * This folds the same six fields that equals compares, in order, each multiplied by 31. So
     * configs that equals treats as equal always get the same hash.
     */
    override fun hashCode(): Int {
        var result = user.hashCode()
        result = 31 * result + subject.hashCode()
        result = 31 * result + department.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + chatSocketBaseUrl.hashCode()
        result = 31 * result + channel.hashCode()
        return result
    }
}
