/*
 * Implements PreferenceStore on top of Android SharedPreferences. Each getter checks contains
 * first, so an absent key returns null instead of a type default. Each writer opens a new editor
 * per call and either commits synchronously or applies asynchronously, depending on
 * commitImmediately.
 */
package app.prefs

import android.content.SharedPreferences

class SharedPreferenceStore(
    private val delegate: SharedPreferences,
    private val commitImmediately: Boolean = false
) : PreferenceStore {

    override fun getBooleanOrNull(key: String): Boolean? {
        // The false fallback is only there to satisfy the call, since the key is known to exist; a
        // key stored under another type makes getBoolean throw ClassCastException.
        return if (delegate.contains(key)) delegate.getBoolean(key, false) else null
    }

    override fun getStringOrNull(key: String): String? {
        return if (delegate.contains(key)) delegate.getString(key, "") else null
    }

    override fun getLongOrNull(key: String): Long? {
        return if (delegate.contains(key)) delegate.getLong(key, 0L) else null
    }

    override fun getIntOrNull(key: String): Int? {
        return if (delegate.contains(key)) delegate.getInt(key, 0) else null
    }

    override fun putBoolean(key: String, value: Boolean) {
        delegate.edit().putBoolean(key, value).also { editor ->
            if (commitImmediately) {
                editor.commit()
            } else {
                editor.apply()
            }
        }
    }

    override fun putInt(key: String, value: Int) {
        delegate.edit().putInt(key, value).also { editor ->
            if (commitImmediately) {
                editor.commit()
            } else {
                editor.apply()
            }
        }
    }

    override fun putLong(key: String, value: Long) {
        delegate.edit().putLong(key, value).also { editor ->
            if (commitImmediately) {
                editor.commit()
            } else {
                editor.apply()
            }
        }
    }

    override fun putString(key: String, value: String) {
        delegate.edit().putString(key, value).also { editor ->
            if (commitImmediately) {
                editor.commit()
            } else {
                editor.apply()
            }
        }
    }

    /**
     * Removing a key that is absent still opens an editor and commits or applies it, leaving the
     * stored data unchanged.
     */
    override fun remove(key: String) {
        delegate.edit().remove(key).also { editor ->
            if (commitImmediately) {
                editor.commit()
            } else {
                editor.apply()
            }
        }
    }

}
