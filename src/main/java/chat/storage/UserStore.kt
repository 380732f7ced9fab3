/*
 * Backs UserChatSource with a ChatHistoryRepository, delegating user lookup by id and user saves
 * without any extra logic.
 */
package chat.storage

import app.chat.storage.ChatHistoryRepository
import de.lanvivex.chat.api.models.User

class UserStore(private val databaseSource: ChatHistoryRepository) : UserChatSource {

    override suspend fun findById(id: Long): User? {
        return databaseSource.loadConversation(id)
    }

    override suspend fun save(user: User) {
        databaseSource.saveUser(user)
    }
}
