package support.prefs

/**
 * The support chat's stored department (chat language) id, kept by SupportChatLanguageStore; the
 * department finder reads it, the support repository stores the chosen one.
 */
interface SupportPreferences {
    suspend fun saveChatId(id: Int)

    suspend fun getChatId(): Int
}
