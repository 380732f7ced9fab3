package app.session2

// Typed preference key together with the value used when nothing is stored
sealed class Setting<T>(key: String, defaultValue: T) {
    /**
     * Every read, write and removal in SettingsServiceImpl uses this as the storage key.
     */
    val key = key
    val defaultValue = defaultValue
}
