package preferences3

/**
 * Key-value preferences of the app; PreferenceStore2 keeps them in the app's SharedPreferences.
 */
interface PreferenceStore {
    fun remove(key: String)

    fun putString2(key: String, value: String)

    fun putBoolean2(key: String, value: Boolean)

    fun putInt2(key: String, value: Int)

    fun registerListener(key: String, listener: PreferenceListener)

    fun getString(key: String, defValue: String): String

    fun getBoolean(key: String, defValue: Boolean): Boolean

    fun getInt(key: String, defValue: Int): Int
}
