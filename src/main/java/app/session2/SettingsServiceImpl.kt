/*
 * Stores and reads typed Setting values in a multiplatform Settings store. It picks the primitive
 * put or get call by the setting's subclass and keeps SerializableSetting values as JSON strings.
 * Every remove, set and get call writes a debug log line with the setting's class name and the
 * value involved.
 */
package app.session2

import app.logging3.LogTag
import app.logging3.LoggerHolder
import com.russhwolf.settings.Settings
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

class SettingsServiceImpl(settings: Settings) : SessionRepository2 {
    private final val settings: Settings = settings

    companion object {
        /**
         * One tag shared by the log calls in remove, set and get.
         */
        private val logger = LogTag("SettingsService")
    }

    /**
     * Deletes the stored key, so later get calls return defaultValue.
     */
    override suspend fun remove(setting: Setting<*>) {
        // The logged previous value comes from get and is defaultValue when nothing was
        // stored.
        LoggerHolder.instance.logger.d(tag = SettingsServiceImpl.logger.toString()) {
            "Removed ${setting::class.qualifiedName}, was: ${get(setting)}"
        }
        settings.remove(setting.key)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> set(setting: Setting<T>, value: T) {
        LoggerHolder.instance.logger.d(tag = SettingsServiceImpl.logger.toString()) {
            "Set ${setting::class.qualifiedName}, value: $value"
        }
        // Each branch casts value to its subclass's type, so a mismatched value throws
        // ClassCastException before anything is stored.
        when (setting) {
            is IntSetting -> settings.putInt(setting.key, value as Int)
            is BooleanSetting -> settings.putBoolean(setting.key, value as Boolean)
            is LongSetting -> settings.putLong(setting.key, value as Long)
            is StringSetting -> settings.putString(setting.key, value as String)
            is SerializableSetting<*> -> settings.putString(
                setting.key,
                Json.encodeToString(setting.serializer as SerializationStrategy<Any?>, value)
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> get(setting: Setting<T>): T {
        // Each primitive branch returns the stored value, or defaultValue when the key is absent.
        val value: Any? = when (setting) {
            is IntSetting -> settings.getIntOrNull(setting.key) ?: setting.defaultValue
            is BooleanSetting -> settings.getBooleanOrNull(setting.key) ?: setting.defaultValue
            is LongSetting -> settings.getLongOrNull(setting.key) ?: setting.defaultValue
            is StringSetting -> settings.getStringOrNull(setting.key) ?: setting.defaultValue
            // Falls back to the default when nothing is stored or decoding yields null
            is SerializableSetting<*> -> settings.getStringOrNull(setting.key)?.let {
                // Decoding throws on a string that is not valid JSON for the serializer, so a
                // malformed entry makes get fail rather than return the default.
                Json.decodeFromString(setting.serializer, it)
            } ?: setting.defaultValue
        }
        LoggerHolder.instance.logger.d(tag = SettingsServiceImpl.logger.toString()) {
            "Requested ${setting::class.qualifiedName}, value: $value"
        }
        // T is erased here, so this cast does no runtime check; a wrongly typed value only fails
        // where the caller uses it.
        return value as T
    }
}
