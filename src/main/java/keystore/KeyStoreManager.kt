/*
 * Creates, looks up, checks and deletes AES secret keys held in the Android keystore, each
 * addressed by an alias. The keystore is opened once, when the manager is constructed, and the
 * lookup, check and delete methods all use that one instance. Key creation goes through a
 * KeyGenerator bound to the same provider name, so new keys land in the store that later lookups
 * read.
 */
package keystore

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import java.security.KeyStore

import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class KeyStoreManager {

    /**
     * Loaded during construction, since the keystore must be loaded with load(null) before any
     * entry can be read.
     */
    private val keyStore: KeyStore = loadKeyStore()

    private fun loadKeyStore(): KeyStore {
        return KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
    }

    /**
     * Create an AES key, backed by the Android keystore, and locked behind the CBC encryption mode and PKCS7Padding padding.
     */
    fun createAesKey(
        alias: String,
        userAuthenticationRequired:Boolean = false,
        invalidatedByBiometricEnrollment: Boolean= true,
        userAuthenticationValiditySeconds: Int= -1,
        userAuthenticationValidWhileOnBody: Boolean= true
    ): SecretKey = KeyGenerator
        .getInstance(KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
        .apply {
            // The key can only encrypt and decrypt with CBC and PKCS7 padding, and the keystore
            // refuses it for other modes. With authentication required, a validity of -1 asks for
            // authentication on every use.
            init(
                KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(BLOCK_MODE)
                    .setUserAuthenticationRequired(userAuthenticationRequired)
                    .setEncryptionPaddings(PADDING)
                    .setUserAuthenticationValidityDurationSeconds(userAuthenticationValiditySeconds)
                    .setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment)
                    .setUserAuthenticationValidWhileOnBody(userAuthenticationValidWhileOnBody)
                    .build()
            )
        }
        .generateKey()


    /**
     * Returns null when the alias is missing or its entry is not a secret key.
     */
    fun getKey(alias: String): SecretKey? =
        keyStore.getKey(alias, null) as? SecretKey

    fun containsAlias(alias: String): Boolean =
        keyStore.aliases().toList().contains(alias)

    fun deleteKey(alias: String): Boolean {
        // Any exception from deleteEntry becomes false instead of being thrown.
        return kotlin.runCatching { keyStore.deleteEntry(alias) }
            .isSuccess
    }

    companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val KEY_ALGORITHM_AES = KeyProperties.KEY_ALGORITHM_AES
        const val BLOCK_MODE = KeyProperties.BLOCK_MODE_CBC
        const val PADDING = KeyProperties.ENCRYPTION_PADDING_PKCS7

    }
}
