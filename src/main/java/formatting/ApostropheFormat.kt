package formatting

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * The number with its thousands grouped by apostrophes, e.g. 12345 -> 12'345.
 */
fun Int.formatWithApostrophe(): String {
    val symbols = DecimalFormatSymbols().apply { groupingSeparator = '\'' }
    return DecimalFormat("#,###", symbols).format(this)
}
