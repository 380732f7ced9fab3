package de.lanvivex.chat.api.models

import app.util2.NumberFormatter
import kotlin.math.log10
import kotlin.math.pow

fun Long.toFileSizeString(): String {
    val bytes = this
    // Zero and negative sizes both print "0MB".
    if (bytes <= 0) return "0MB"

    // Number of whole 1024 steps in the size, used as the index into units
    val digitGroups = (log10(bytes.toDouble()) / log10(BYTES_IN_KILOBYTE)).toInt()

    // For example, 1536 bytes gives index 1, then 1536 / 1024 = 1.5 with unit KB.
    return NumberFormatter.format2(bytes / BYTES_IN_KILOBYTE.pow(digitGroups)) + " " + units[digitGroups]
}

private const val BYTES_IN_KILOBYTE = 1024.0

private val units: Array<String> by lazy { arrayOf("B", "KB", "MB", "GB", "TB") }
