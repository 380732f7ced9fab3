package de.lanvivex.kmtx.data.local

import kotlinx.coroutines.flow.Flow

/** Key-value store of the KMTX tracker (ids, screen name, saved chunk); PrefsRepository keeps it in a DataStore. */
interface LocalRepository {
    suspend fun getString(key: String, defaultValue: String = ""): String

    fun observeKey(key: String): Flow<String?>

    suspend fun getLongAsString(key: String, defaultValue: String = ""): String

    suspend fun setLong(key: String, value: Long)

    suspend fun setString(key: String, value: String)
}
