/*
 * Asks each registered provider for a converter for the format and drops null answers.
 */
package app.formats

import app.serial.SerialFormat

internal object FormatResolver {
    fun resolveFormats(format: SerialFormat): List<ContentConverter> {
        return ServiceRegistry.services.mapNotNull { it.createConverter(format) }
    }
}
