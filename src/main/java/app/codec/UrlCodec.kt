/*
 * Encodes and decodes URL-safe Base64, using java.util.Base64 from API 26 and android.util.Base64
 * below it, and percent-encodes URL arguments.
 */
package app.codec

import android.net.Uri
import android.os.Build
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Base64

val useJavaUrlEncoder = false
val hasUrlSafeBase64 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

fun String.decodeBase64(): ByteArray = if (hasUrlSafeBase64) Base64.getUrlDecoder().decode(toByteArray())
else android.util.Base64.decode(toByteArray(), android.util.Base64.NO_WRAP or android.util.Base64.URL_SAFE)

/**
 * While the flag is false this uses Uri.encode, which writes a space as %20 instead of
 * URLEncoder's plus sign.
 */
fun encodeUrl(arg: String): String = if (useJavaUrlEncoder) URLEncoder.encode(arg, StandardCharsets.UTF_8.toString())
else Uri.encode(arg)

fun ByteArray.encodeBase64(): String = if (hasUrlSafeBase64) Base64.getUrlEncoder().encodeToString(this)
else android.util.Base64.encodeToString(this, android.util.Base64.NO_WRAP or android.util.Base64.URL_SAFE)
