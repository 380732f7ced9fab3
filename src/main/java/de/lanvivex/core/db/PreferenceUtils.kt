package de.lanvivex.core.db

import kotlinx.coroutines.flow.Flow

/**
 * Typed key-value settings: getters follow the stored value as a flow, with a default while the key is absent.
 */
interface PreferenceUtils {
    fun getBoolean(key: String, defValue: Boolean = false): Flow<Boolean>
    fun getInt(key: String, defValue: Int = 0): Flow<Int>
    fun getLong(key: String, defValue: Long = 0L): Flow<Long>
    fun getString(key: String, defValue: String = ""): Flow<String>
    fun getStringSet(key: String, defValue: Set<String>): Flow<Set<String>>
    fun findStrings(key: (String) -> Boolean): Flow<Map<String, String>>
    suspend fun setBoolean(key: String, value: Boolean)
    suspend fun setInt(key: String, value: Int)
    suspend fun setLong(key: String, value: Long)
    suspend fun setString(key: String, value: String)
    suspend fun setStringSet(key: String, values: Set<String>)
    suspend fun removeBoolean(key: String)
    suspend fun removeInt(key: String)
    suspend fun removeLong(key: String)
    suspend fun removeString(key: String)
    suspend fun removeStringSet(key: String)
}

/** The stored flag, false while the key is absent. */
fun PreferenceUtils.getBoolean(key: String): Flow<Boolean> = getBoolean(key, false)
