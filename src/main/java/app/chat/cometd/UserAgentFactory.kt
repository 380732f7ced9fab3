package app.chat.cometd

import app.device.LabelProvider
import app.device.SystemPropertiesAccessorImpl

internal object UserAgentFactory {

    /**
     * The short form wins; the detailed form is used only when title is null or empty.
     */
    fun createUserAgent(systemPropertiesAccessor: LabelProvider = SystemPropertiesAccessorImpl): HttpHeader {
        val userAgent = buildShortUserAgent(systemPropertiesAccessor)
            ?: buildDetailedUserAgent(systemPropertiesAccessor)
        return HttpHeader.UserAgentHeader(userAgent)
    }

    fun buildShortUserAgent(systemInfo: LabelProvider): String? {
        val codeName = systemInfo.title?.takeIf { it.isNotEmpty() } ?: return null
        val process = codeName.substringBefore(")")
        val versionString = "V/${systemInfo.hint}"

        return "Partshop-Android $process; S/chat; $versionString; K/0)"
    }

    fun buildDetailedUserAgent(systemInfo: LabelProvider): String {
        val dalvikVersion = systemInfo.subtitle
        val codeName = systemInfo.label?.takeIf { it.isNotEmpty() } ?: "Unknown"
        // Falls back to id when description is empty or "REL".
        val buildType = systemInfo.description.takeIf { it.isNotEmpty() && it != "REL" } ?: systemInfo.id
        val versionString = "V/${systemInfo.hint}"

        return "Partshop-Android Dalvik/$dalvikVersion (Android $codeName; B/$buildType; S/chat; $versionString; K/0)"
    }
}
