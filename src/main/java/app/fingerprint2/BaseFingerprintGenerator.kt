/*
 * Abstract base for fingerprint generators: subclasses build a fingerprint from a date in generate
 * and report the data behind it in getResult. They can use hash to digest UTF-8 text with a named
 * MessageDigest algorithm and toHex to render the digest.
 */
package app.fingerprint2

import java.security.MessageDigest
import java.util.Calendar
import java.util.Locale

abstract class BaseFingerprintGenerator {

    private val version : String = "1"
    val platform : String = "android"

    abstract fun generate(day: Calendar = Calendar.getInstance(Locale.GERMANY)): String
    abstract fun getResult(): String

    fun hash(hashType: String, input: String): ByteArray {
        // An empty algorithm name or empty input skips MessageDigest and yields an empty array,
        // which toHex turns into an empty string.
        if (hashType.isEmpty() || input.isEmpty()) {
            return ByteArray(0)
        }

        val md = MessageDigest.getInstance(hashType)
        md.update(input.toByteArray(Charsets.UTF_8))

        return md.digest()
    }

    fun toHex(input: ByteArray): String {
        val hexString = StringBuilder(2 * input.size)

        for (i in input.indices) {
            // Each byte becomes exactly two lowercase hex digits, so a 16-byte digest gives 32
            // characters.
            val hex = String.format(Locale.US, "%02x", input[i])
            hexString.append(hex)
        }

        return hexString.toString()
    }

    companion object

}
