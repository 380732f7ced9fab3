/*
 * Contract for biometric login settings and per-user flags; the companion factory returns a
 * SecurePreferencesStorage bound to the given context.
 */
package security.biometric

import android.content.Context

interface SecureStorage {

    fun disableBiometric(userId: String)

    suspend fun isBiometricLoginAllowed(key: String): Boolean

    val isSupported: Boolean

    suspend fun isAvailableForUser(): Boolean

    fun isBiometricEnabled(key: String): Boolean

    fun setSignatureEnabled(key: String, enabled: Boolean)

    fun clearEncryptedData(key: String)

    fun setBiometricEnabled(key: String, enabled: Boolean)

    suspend fun isBiometricLoginBlocked(userId: String): Boolean

    companion object SecureStorageFactory {
        /**
         * Each call builds a new instance whose preference store is created lazily on first use.
         */
        fun create(context: Context): SecureStorage = SecurePreferencesStorage(context)
    }
}
