/*
 * Kinds of link target, each serialized under the same string as its type value.
 */
package de.lanvivex.shared.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TypeLink(val type: String) {
    @SerialName("aboutPage")
    INTERNAL("aboutPage"),
    @SerialName("externalLink")
    EXTERNAL("externalLink"),
    @SerialName("deeplink")
    DEEPLINK("deeplink"),
    @SerialName("webview")
    WEBVIEW("webview"),
    @SerialName("video")
    VIDEO("video"),
    @SerialName("none")
    NONE("none");

    companion object {
        /**
         * Matching ignores case, so "WebView" gives WEBVIEW. An unknown string falls back to NONE.
         */
        fun fromType(type: String): TypeLink {
            return entries.firstOrNull { it.type.equals(type, ignoreCase = true) }
                ?: NONE
        }
    }
}
