/*
 * Sends push token and push event requests through the CoreBridge and keeps the last saved token
 * in key-value storage under a single key. submitForm saves the new token together with the
 * previous one, then stores the new one. fetchByKey deletes using the stored token, then clears
 * it. fetchByCode sends an update that names the stored token. Storage is written only after
 * execute returns, so if execute throws, the stored token stays as it was.
 */
package pushtoken

import app.bridge2.CoreBridge
import app.prefs2.KeyValueStorage
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.push.PushEventRequestBuilder
import de.lanvivex.core.models.api.request.push.PushTokenRequestBuilder

class PushTokenManager(private val repository: CoreBridge, private val localStorage: KeyValueStorage) :
    RequestService {
    companion object {
    }

    override suspend fun fetchByIdAndType(id: Int, hash: String) {
        repository.execute(
            PushEventRequestBuilder()
                .actionEventId(5)
                .contentTypeId(id)
                .hash(hash)
                .build()
        )
    }

    override suspend fun fetchByKey(key: String) {
        val oldToken = loadOldToken()
        repository.execute(
            PushTokenRequestBuilder()
                .sourceType(key)
                .token(oldToken)
                .build(), CommandHandler.CommandType.DELETE
        )
        clearOldToken()
    }

    override suspend fun fetchByCode(code: String) {
        // resolveOldToken("") always yields the stored token, because an empty stored value comes
        // back as an empty string either way.
        val old = resolveOldToken("")
        repository.execute(
            PushTokenRequestBuilder()
                .oldToken(old)
                .token(old)
                .sourceType(code)
                .build(), CommandHandler.CommandType.UPDATE
        )
    }

    override suspend fun submitForm(req: String, code: String) {
        val oldToken = resolveOldToken(req)
        repository.execute(
            PushTokenRequestBuilder()
                .oldToken(oldToken)
                .token(req)
                .sourceType(code)
                .build(), CommandHandler.CommandType.SAVE
        )
        storeOldToken(req)
    }

    private suspend fun storeOldToken(old: String) = localStorage.setString("FIREBASE_OLD_TOKEN", old)


    private suspend fun loadOldToken() = localStorage.getString("FIREBASE_OLD_TOKEN")

    private suspend fun clearOldToken() = localStorage.setString("FIREBASE_OLD_TOKEN", "")

    // Yields the stored token, or an empty string when it equals the given one.
    private suspend fun resolveOldToken(new: String): String {
        val old = loadOldToken()
        // For example, a stored "abc" with new "abc" gives an empty string, while new "xyz" gives
        // "abc".
        return if (old == new) {
            ""
        } else {
            old
        }

    }

}
