/*
 * Keeps per-user biometric flags and encrypted data in an encrypted SharedPreferences store, each
 * entry keyed by a fixed prefix plus the caller's key. The store is built lazily on first access
 * to preferences, so any check that touches it also forces its creation. Login decisions combine
 * device capability, enrollment state and the per-user biometric and signature flags.
 */
package security.biometric

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.biometric.hasNoBlockingIssue
import app.biometric.isStrongAuthAvailable
import kotlinx.coroutines.coroutineScope

@Suppress("TooManyFunctions")
class SecurePreferencesStorage(private val context: Context) : SecureStorage {

    /**
     * Deferred so the master key and encrypted file are created only when a read or write first
     * needs them.
     */
    private val preferencesLazy = lazy { createPreferences(context) }

    /**
     * Computed once at construction, so later changes in device capability are not seen.
     */
    override val isSupported: Boolean = isStrongAuthAvailable(context)

    val preferences: SharedPreferences get() = preferencesLazy.value

    override fun disableBiometric(email: String) = setBiometricEnabled(email, false)

    /**
     * Differs from isBiometricLoginBlocked only in the signature flag: this is true when the flag
     * is set, the other when it is clear.
     */
    override suspend fun isBiometricLoginAllowed(userId: String): Boolean =
        isBiometricReady(userId) && isSupported && isSignatureEnabled(userId)

    override suspend fun isAvailableForUser(): Boolean = checkBiometricEnrolled()

    /**
     * Defaults to true, so a user counts as enabled until disabled; for example, key u1 reads
     * BIO_AUTHu1.
     */
    override fun isBiometricEnabled(key: String): Boolean =
        preferences.getBoolean("BIO_AUTH" + key, true)

    override fun setSignatureEnabled(key: String, enabled: Boolean) =
        preferences.edit().putBoolean("SIGN" + key, enabled).apply()

    override fun clearEncryptedData(key: String) =
        preferences.edit().remove("ENCRYPTED_DATA" + key).apply()

    override fun setBiometricEnabled(key: String, enabled: Boolean) =
        preferences.edit().putBoolean("BIO_AUTH" + key, enabled).apply()

    override suspend fun isBiometricLoginBlocked(userId: String): Boolean =
        isBiometricReady(userId) && isSupported && !isSignatureEnabled(userId)

    suspend fun hasPreferences(): Boolean {
        return coroutineScope {
            // Reading preferences here triggers the lazy store creation.
            preferences != null
        }
    }

    fun getEncryptedData(key: String): String? =
        preferences.getString("ENCRYPTED_DATA" + key, null)

    suspend fun checkBiometricEnrolled(): Boolean =
        hasNoBlockingIssue(context) && hasPreferences()

    suspend fun isBiometricReady(key: String): Boolean =
        checkBiometricEnrolled() && isBiometricEnabled(key)

    /**
     * Defaults to false when never written.
     */
    fun isSignatureEnabled(key: String): Boolean =
        preferences.getBoolean("SIGN" + key, false)

    fun saveEncryptedData(key: String, value: String) =
        preferences.edit().putString("ENCRYPTED_DATA" + key, value).apply()

    companion object {
        // Keys use deterministic AES256_SIV so a given name always maps to the same stored entry;
        // values use AES256_GCM.
        private fun createPreferences(context: Context): SharedPreferences {
            val masterKeyAlias = MasterKey.Builder(context, "_androidx_security_master_key_")
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
            return EncryptedSharedPreferences.create(
                context,
                "SETTINGS_PREFS",
                masterKeyAlias,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }
    }
}
