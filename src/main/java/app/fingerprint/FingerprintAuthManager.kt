/*
 * Stores a user's password under a per-user Android keystore AES key that needs biometric
 * authentication, and recovers it later after a fingerprint prompt. authenticate builds an
 * encrypt-mode cipher on Dispatchers.Default, shows a BiometricPrompt with it, and on success
 * encrypts the password with the unlocked cipher, saves it and turns the user's signature flag on.
 * authenticateWithCallback builds a decrypt-mode cipher from the saved ciphertext and, after a
 * successful prompt, decrypts it and hands back the plain text. When a cipher cannot be prepared,
 * the user's saved data, flag and key are all removed before the error is reported. Listener
 * callbacks run on the main thread.
 */
package app.fingerprint

import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import crypto.CipherWrapper
import keystore.KeyStoreManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import security.biometric.SecurePreferencesStorage
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.concurrent.Executor
import javax.crypto.Cipher

@Suppress("TooManyFunctions", "LongParameterList")
internal class FingerprintAuthManager(
    context: Context,
    private val scope: CoroutineScope,
    private val config: FingerprintConfig
) : FingerprintLogin {

    /**
     * BiometricPrompt runs its AuthenticationCallback on this executor, so the error branches
     * below call listeners on the main thread without switching dispatchers.
     */
    private val mainExecutor: Executor = ContextCompat.getMainExecutor(context)
    /**
     * The keystore wrapper, preferences storage and cipher helper are created on first access, not
     * when the manager is constructed.
     */
    private val keyStoreLazy = lazy { KeyStoreManager() }
    private val storageLazy = lazy { SecurePreferencesStorage(context = context) }
    private val cryptoHelperLazy = lazy { CipherWrapper() }

    private val keyStore: KeyStoreManager
        get() = keyStoreLazy.value

    val storage: SecurePreferencesStorage
        get() = storageLazy.value

    val cryptoHelper: CipherWrapper
        get() = cryptoHelperLazy.value

    /**
     * Listener mapping: cancel-type prompt errors and an encryption failure go to onCancelled,
     * lockouts go to onFailed with the configured message, and other prompt errors go to onError.
     */
    override fun authenticate(
        context: FragmentActivity,
        email: String,
        password: String,
        listener: EncryptCallback
    ) {
        // Keystore lookup, key creation and cipher init run on Dispatchers.Default. Only showing
        // the prompt switches to Main.
        scope.launch(Dispatchers.Default) {
            val cryptoObject = prepareCipher(
                userName = email,
                onException = listener::onException
            )

            if (cryptoObject == null) {
                // Key setup failed; onException has already been reported
                return@launch
            } else {
                val prompt = createPromptWithText(
                    activity = context,
                    userName = email,
                    text = password,
                    onError = listener::onError,
                    onSuccess = listener::onSuccess,
                    onHelp = listener::onCancelled,
                    onStatus = listener::onFailed
                )
                withContext(Dispatchers.Main) {
                    // The CryptoObject ties the cipher to this prompt. onAuthenticationSucceeded
                    // reads the authenticated cipher back from the result.
                    prompt.authenticate(buildPromptInfo(), cryptoObject)
                }
            }
        }
    }

    override fun authenticateWithCallback(
        context: FragmentActivity,
        email: String,
        listener: DecryptCallback
    ) {
        scope.launch(Dispatchers.Default) {
            val cryptoObject = prepareDecryptCipher(
                userName = email,
                onException = listener::onException
            )

            if (cryptoObject == null) {
                // Key setup failed; onException has already been reported
                return@launch
            } else {
                // Unlike authenticate, the decrypt prompt is both constructed and shown on the
                // main dispatcher.
                withContext(Dispatchers.Main) {
                    createPrompt(
                        activity = context,
                        userName = email,
                        onError = listener::onError,
                        onSuccess = listener::onDecrypted,
                        onCancel = { listener.onCancelled(null) }
                    ).authenticate(buildPromptInfo(), cryptoObject)
                }
            }
        }
    }

    /**
     * Clears the stored ciphertext and the flag but keeps the keystore key. A later authenticate
     * reuses that key, because ensureFingerprintKey only creates a key when the alias is missing.
     */
    override suspend fun verify(userName: String) {
        storage.clearEncryptedData(userName)
        storage.setSignatureEnabled(userName, false)
    }

    /**
     * Rebuilt from config on every call, so changes to the config values apply to the next prompt.
     */
    private fun buildPromptInfo(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo
            .Builder()
            .setTitle(config.title())
            .setSubtitle(config.subtitle())
            .setDescription(config.description())
            .setNegativeButtonText(config.negativeButtonText())
            .setDeviceCredentialAllowed(config.deviceCredentialAllowed())
            .build()
    }

    private suspend fun prepareCipher(
        userName: String,
        onException: ((Throwable) -> Unit)?,
    ): BiometricPrompt.CryptoObject? {
        val keyAlias = KEY_ALIAS_BASE + userName

        return try {
            ensureFingerprintKey(userName)

            val key = keyStore.getKey(keyAlias)
            val cipher = cryptoHelper.cipher

            // Encrypt-mode init needs no stored data. The cipher chooses its own parameters, and
            // these become part of what cryptoHelper.encrypt produces later.
            cipher.init(Cipher.ENCRYPT_MODE, key)
            BiometricPrompt.CryptoObject(cipher)
        } catch (e: Throwable) {
            storage.setSignatureEnabled(userName, false)
            storage.clearEncryptedData(userName)
            keyStore.deleteKey(keyAlias)

            // Cleanup runs on Default, then the exception is delivered on Main. A null callback
            // simply skips the report.
            withContext(Dispatchers.Main) {
                onException?.invoke(e)
            }
            // Null tells the caller that onException has already been handled and no prompt should
            // be shown.
            null
        }
    }

    private suspend fun prepareDecryptCipher(
        userName: String,
        onException: ((Throwable) -> Unit)?
    ): BiometricPrompt.CryptoObject? {
        val keyAlias = KEY_ALIAS_BASE + userName

        return try {
            // Stored data is read before the key check. A missing entry becomes an empty string
            // and goes to initForDecrypt instead of failing here, so any exception it throws ends
            // in the cleanup below.
            val encryptedData = getEncryptedUserName(userName) ?: ""
            ensureFingerprintKey(userName)

            val key = keyStore.getKey(keyAlias)
            val cipher = cryptoHelper.cipher

            // initForDecrypt gets the stored ciphertext string along with the key, so decryption
            // setup depends on what was saved during encryption.
            cryptoHelper.initForDecrypt(cipher, key, encryptedData)
            BiometricPrompt.CryptoObject(cipher)
        } catch (e: Throwable) {
            storage.setSignatureEnabled(userName, false)
            storage.clearEncryptedData(userName)
            keyStore.deleteKey(keyAlias)

            withContext(Dispatchers.Main) {
                onException?.invoke(e)
            }
            null
        }
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    /**
     * Idempotent. An existing key is never replaced, so data encrypted under it stays readable
     * until the key is deleted.
     */
    private fun ensureFingerprintKey(userName: String) {
        val keyAlias = KEY_ALIAS_BASE + userName

        if (!keyStore.containsAlias(keyAlias)) {
            // With invalidatedByBiometricEnrollment = true, enrolling a new fingerprint
            // invalidates this key.
            keyStore.createAesKey(keyAlias, userAuthenticationRequired = true, invalidatedByBiometricEnrollment = true)
        }
    }

    private fun createPromptWithText(
        activity: FragmentActivity,
        userName: String,
        text: String,
        onError: (String) -> Unit,
        onSuccess: () -> Unit,
        onHelp: ((String) -> Unit)?,
        onStatus: ((String) -> Unit)?
    ): BiometricPrompt {
        return BiometricPrompt(
            activity,
            mainExecutor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    // Cancellations and the negative button count as help or cancel, not errors.
                    // Both lockout codes show the configured lockout message instead of the system
                    // text.
                    when (errorCode) {
                        BiometricPrompt.ERROR_CANCELED,
                        BiometricPrompt.ERROR_USER_CANCELED,
                        BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                            onHelp?.invoke(errString.toString())
                        }

                        BiometricPrompt.ERROR_LOCKOUT,
                        BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                            onStatus?.invoke(config.lockoutMessage())
                        }

                        else -> onError(errString.toString())
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    // The cipher comes from the CryptoObject given to authenticate. If it is
                    // missing, checkNotNull throws IllegalStateException on the main thread.
                    val cipher = checkNotNull(
                        result.cryptoObject?.cipher
                    ) { "Cipher can not be initialized" }
                    // Encryption and storage writes leave the main thread, and only the final
                    // callback switches back.
                    scope.launch(Dispatchers.Default) {
                        val encryptedPassword = encryptData(text, cipher)

                        if (encryptedPassword != null) {
                            // The ciphertext is saved before the flag is set, so the flag turns on
                            // only after a successful save.
                            saveEncryptedPassword(userName, encryptedPassword)
                            storage.setSignatureEnabled(userName, true)
                            withContext(Dispatchers.Main) {
                                onSuccess()
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                // An encryption failure is reported through the help or cancel
                                // callback with fixed text. The stored data, flag and key are left
                                // as they were.
                                onHelp?.invoke("Internal error")
                            }
                        }
                    }
                }

                // Any Exception from encryption becomes null, and the caller treats null as
                // failure.
                private fun encryptData(data: String, cipher: Cipher): String? {
                    return try {
                        cryptoHelper.encrypt(data, cipher)
                    } catch (e: Exception) {
                        null
                    }
                }

                private fun saveEncryptedPassword(userName: String, encrypted: String) {
                    storage.saveEncryptedData(userName, encrypted)
                }
            }
        )
    }

    private fun createPrompt(
        activity: FragmentActivity,
        userName: String,
        onError: (String) -> Unit,
        onSuccess: (String) -> Unit,
        onCancel: (() -> Unit)?
    ): BiometricPrompt {
        return BiometricPrompt(
            activity,
            mainExecutor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    when (errorCode) {
                        BiometricPrompt.ERROR_CANCELED,
                        BiometricPrompt.ERROR_USER_CANCELED,
                        BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                            onCancel?.invoke()
                        }

                        BiometricPrompt.ERROR_LOCKOUT,
                        BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                            // In the decrypt flow, lockout goes to onError, while the encrypt flow
                            // sends it to onStatus.
                            onError(config.lockoutMessage())
                        }

                        else -> onError(errString.toString())
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    val cipher = checkNotNull(
                        result.cryptoObject?.cipher
                    ) { "Cipher can not be initialized" }

                    scope.launch(Dispatchers.Default) {
                        // Ciphertext is read again at success time. If it was removed after the
                        // cipher was prepared, checkNotNull throws inside this Default coroutine,
                        // and no listener is called.
                        val encryptedData = checkNotNull(getEncryptedUserName(userName)) {
                            "Encrypted data can not be null"
                        }
                        val decryptData = decryptData(encryptedData, cipher)

                        withContext(Dispatchers.Main) {
                            // A decryption failure is reported as a cancellation with no message,
                            // not as an error, and nothing is cleared.
                            if (decryptData != null) {
                                onSuccess(decryptData)
                            } else {
                                onCancel?.invoke()
                            }
                        }
                    }
                }

                // Any Exception from cryptoHelper.decrypt, such as data that does not match the
                // cipher, is turned into null.
                private fun decryptData(data: String, cipher: Cipher): String? {
                    return try {
                        cryptoHelper.decrypt(data, cipher)
                    } catch (e: Exception) {
                        null
                    }
                }
            }
        )
    }

    /**
     * Returns the stored ciphertext for the given key, or null when none is saved. Both
     * prepareDecryptCipher and the success callback depend on that null.
     */
    fun getEncryptedUserName(email: String): String? {
        return storage.getEncryptedData(email)
    }

    companion object {
        /**
         * Joined to the user name with no separator to form each keystore alias.
         */
        private const val KEY_ALIAS_BASE = "FINGERPRINT_KEY"
    }
}
