package numberformat

import java.text.NumberFormat

/** The number in the digits of the device's locale. */
fun Int.formatNumber(): String = NumberFormat.getInstance().format(this)
