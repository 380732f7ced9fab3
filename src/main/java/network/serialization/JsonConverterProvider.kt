/*
 * Returns a JsonContentConverter only for a Json format and returns null for any other
 * SerialFormat.
 */
package network.serialization

import app.formats.ContentConverter
import app.formats.ContentConverterProvider
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.json.Json

class JsonConverterProvider : ContentConverterProvider {
    override fun createConverter(format: SerialFormat): ContentConverter? =
        when (format) {
            is Json -> JsonContentConverter(format)
            else -> null
        }
}
