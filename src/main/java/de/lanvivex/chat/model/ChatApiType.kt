/*
 * Enumerates the chat backends; @Keep keeps the enum from being stripped or renamed by shrinking.
 */
package de.lanvivex.chat.model

import androidx.annotation.Keep

@Keep
enum class ChatApiType {
    DALDARIO,
    ZENDESK,
    BASE
}
