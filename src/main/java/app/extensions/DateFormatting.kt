package app.extensions

import datetime.DateFormatter
import java.util.Locale

/**
 * Reformats this date String into [format] using the German locale.
 */
fun String.formatDate(format: String = "dd.MM.yyyy"): String =
    DateFormatter.reformatIsoDate(this, format, Locale.GERMANY)
