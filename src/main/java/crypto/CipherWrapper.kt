package crypto

import android.util.Base64
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

/**
 * Without an explicit transformation, the cipher uses AES in CBC mode with PKCS7 padding.
 */
class CipherWrapper(transformation: String = "AES/CBC/PKCS7Padding") {
    val cipher: Cipher = Cipher.getInstance(transformation)

    // Decrypts the part after "]"; the cipher must already be initialized with the IV
    fun decrypt(data: String, cipher : Cipher): String {
        // Base64 output never contains "]", so a well-formed payload splits into exactly IV and
        // ciphertext.
        val parts = data.split(Regex("]"))
        if (parts.size != 2) {
            throw IllegalArgumentException("Passed data is incorrect. There was no IV specified with it.")
        }
        // Bytes are decoded with the default charset, matching toByteArray in encrypt.
        return String(
            cipher.doFinal(Base64.decode(parts[1], Base64.DEFAULT))
        )
    }

    // Encrypts a string and prefixes it with the encoded IV, separated by "]"
    fun encrypt(data:String, cipher : Cipher):String{
        // The IV is emitted first, so decrypting needs initForDecrypt on the same string before
        // decrypt.
        return Base64.encodeToString(cipher.iv, Base64.DEFAULT) + "]" + Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.DEFAULT)
    }


    // Initializes the cipher for decryption with the IV stored before "]"
    fun initForDecrypt(cipher : Cipher, key: Key?, data : String) : Cipher {
        val parts = data.split(Regex("]"))
        if (parts.size != 2) {
            throw IllegalArgumentException("Passed data is incorrect. There was no IV specified with it.")
        }
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(Base64.decode(parts[0], Base64.DEFAULT)))
        return cipher
    }

    companion object
}
