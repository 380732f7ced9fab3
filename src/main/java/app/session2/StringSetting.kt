package app.session2

/**
 * Stored with putString; reads fall back to defaultValue when the key is absent.
 */
abstract class StringSetting(key: String, defaultValue: String) : Setting<String>(key, defaultValue) {
}
