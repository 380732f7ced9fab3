/*
 * Formats prices with grouping and at most one decimal, e.g. 1234.56 gives "1,234.6" in a US
 * locale.
 */
package app.util2

import java.text.DecimalFormat

object NumberFormatter {
    fun format2(price: Double): String {
        return DecimalFormat("#,##0.#").format(price)
    }
}
