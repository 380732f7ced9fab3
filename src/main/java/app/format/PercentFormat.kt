package app.format

import java.text.DecimalFormat

/**
 * The percent as a number without a trailing zero fraction: 15.0 gives "15", 12.5 gives "12.5".
 * The sign and the percent mark come from the pattern it is put into.
 */
fun Double.toPercentString(): String = DecimalFormat("0.#").format(this)
