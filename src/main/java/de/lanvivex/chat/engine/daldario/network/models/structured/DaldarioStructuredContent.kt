/*
 * Lists the kinds of structured content for serialization; each constant is encoded as its
 * SerialName string, so renaming a constant leaves the format unchanged.
 */
package de.lanvivex.chat.engine.daldario.network.models.structured

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed interface DaldarioStructuredContent {
    @Serializable
    enum class Type {
        @SerialName("quick-replies")
        QuickReplies,
        @SerialName("list-vertical")
        VerticalList,
    }
}
