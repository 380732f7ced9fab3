package app.nav.serializers

import android.net.Uri
import android.os.Bundle
import app.bundle.BundleReader
import app.bundle.TypeSerializer
import app.codec.encodeUrl

/**
 * Uri arguments go into the Bundle as Parcelables; as strings they use serializeUri, whose null
 * form parseValue must recognise.
 */
class UriNavType constructor(private val stringSerializer: TypeSerializer<Uri>) :
    BundleReader<Uri?>() {
    override fun put(bundle: Bundle, key: String, value: Uri?) = bundle.putUri(key, value)

    override fun get(bundle: Bundle, key: String): Uri? {
        return bundle.getParcelable(key)
    }

    override fun parseValue(value: String): Uri? {
        // A null argument travels as "null" wrapped in the STX/ETX control characters
        if (value == "\u0002null\u0003") return null
        return stringSerializer.parse(value)
    }

    fun Bundle.putUri(key: String, uri: Uri?) = putParcelable(key, uri)

    fun serializeUri(value: Uri?): String {
        return if (value == null) {
            // URL-encoded form of the null marker read back by parseValue
            "%02null%03"
        } else {
            // The null branch skips encodeUrl because its marker is already written encoded.
            encodeUrl(stringSerializer.serialize(value))
        }
    }
}

/**
 * The Uri argument type of the chat's destinations: a Uri travels in a route as its string form.
 */
val uriNavType = UriNavType(object : TypeSerializer<Uri> {
    override fun serialize(value: Uri): String = value.toString()

    override fun parse(routeStr: String): Uri = Uri.parse(routeStr)
})
