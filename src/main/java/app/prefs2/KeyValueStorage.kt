package app.prefs2

import kotlinx.coroutines.flow.Flow

/** Key-value preferences of the app; a read without a default gives "" or 0. */
interface KeyValueStorage {
    suspend fun getString(key: String, defaultValue: String = ""): String
    suspend fun getBoolean(key: String, defaultValue: Boolean): Boolean
    suspend fun getInt(key: String, defaultValue: Int = 0): Int
    suspend fun setString(key: String, value: String)
    suspend fun setBoolean(key: String, value: Boolean)
    suspend fun setInt(key: String, value: Int)
    suspend fun remove(key: String)
    fun observe(key: String, defaultValue: Any?): Flow<Any?>
}
