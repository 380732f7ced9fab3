/*
 * Produces the User-Agent header for chat requests. It prefers a short form built from the system
 * HTTP agent string and falls back to a detailed form built from the JVM version, OS version and
 * build codename or id.
 */
package app.chat.cometd

import app.device.SystemPropertiesAccessor
import app.device.SystemPropertiesAccessorImpl

internal object UserAgentFactory {

    /**
     * The short form wins; the detailed form is used only when httpAgent is null or empty.
     */
    fun createUserAgent(systemPropertiesAccessor: SystemPropertiesAccessor = SystemPropertiesAccessorImpl): HttpHeader {
        val userAgent = buildShortUserAgent(systemPropertiesAccessor)
            ?: buildDetailedUserAgent(systemPropertiesAccessor)
        return HttpHeader.UserAgentHeader(userAgent)
    }

    fun buildShortUserAgent(systemInfo: SystemPropertiesAccessor): String? {
        val codeName = systemInfo.httpAgent?.takeIf { it.isNotEmpty() } ?: return null
        // The agent is cut at its first ")" and the closing ")" is added back after K/0. For
        // example, "Dalvik/2.1.0 (Linux; U)" becomes "Partshop-Android Dalvik/2.1.0 (Linux; U;
        // S/chat; V/…; K/0)".
        val process = codeName.substringBefore(")")
        val versionString = "V/${systemInfo.sdkVersion}"

        return "Partshop-Android $process; S/chat; $versionString; K/0)"
    }

    fun buildDetailedUserAgent(systemInfo: SystemPropertiesAccessor): String {
        val dalvikVersion = systemInfo.jvmVersion
        // An empty OS version is reported as "Unknown".
        val codeName = systemInfo.osVersion.takeIf { it.isNotEmpty() } ?: "Unknown"
        // Falls back to id when osCodeName is empty or "REL".
        val buildType = systemInfo.osCodeName.takeIf { it.isNotEmpty() && it != "REL" } ?: systemInfo.id
        val versionString = "V/${systemInfo.sdkVersion}"

        return "Partshop-Android Dalvik/$dalvikVersion (Android $codeName; B/$buildType; S/chat; $versionString; K/0)"
    }
}
