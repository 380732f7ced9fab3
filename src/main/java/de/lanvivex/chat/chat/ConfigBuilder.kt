/*
 * A mutable, serializable chat configuration with defaults. Each setter assigns its field and
 * returns the same instance, so calls chain, and the object itself is the finished configuration.
 */
package de.lanvivex.chat.chat

import androidx.annotation.Keep
import de.lanvivex.chat.model.ChatApiType
import de.lanvivex.chat.model.User
import java.io.Serializable

@Keep
class ConfigBuilder(
    var user: User = User(),
    var department: String = "",
    var fileSending: Boolean? = null,
    var apiType: ChatApiType = ChatApiType.BASE,
    var tags: Map<String, String> = emptyMap()
) : Serializable {

    fun user(user: User): ConfigBuilder {
        this.user = user
        return this
    }

    fun department(department: String): ConfigBuilder {
        this.department = department
        return this
    }

    fun fileSending(fileSending: Boolean): ConfigBuilder {
        this.fileSending = fileSending
        return this
    }

    fun apiType(apiType: ChatApiType): ConfigBuilder {
        this.apiType = apiType
        return this
    }

    fun tags(tags: Map<String, String>): ConfigBuilder {
        this.tags = tags
        return this
    }
}
