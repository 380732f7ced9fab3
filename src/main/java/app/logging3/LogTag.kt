/*
 * Represents a log tag made of a prefix and an optional name, compared by both fields.
 */
package app.logging3

class LogTag(val name: String? = null, val prefix: String = AppConfig.APP_NAME) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogTag) return false
        if (name != other.name) return false
        if (prefix != other.prefix) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + prefix.hashCode()
        return result
    }

    override fun toString(): String {
        // Prefix "App" and name "Net" print "App:Net", and a null name prints only the prefix. The
        // result is cut to MAX_TAG_LENGTH.
        return (prefix + (name?.let { ":$it" } ?: "")).take(AppConfig.MAX_TAG_LENGTH)
    }

}
