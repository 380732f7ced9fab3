package crypto

import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** Encrypts the session token handed to other apps through CoreDBProvider; null when it cannot. */
object TokenCipher {
    fun encrypt(data: String, key: String): String? = runCatching {
        val wrapper = CipherWrapper()
        val secret = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray()), "AES")
        wrapper.cipher.init(Cipher.ENCRYPT_MODE, secret)
        wrapper.encrypt(data, wrapper.cipher)
    }.getOrNull()
}
