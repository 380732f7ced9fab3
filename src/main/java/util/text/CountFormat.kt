package util.text

import java.text.NumberFormat

/** A count as shown on a row, grouped after the locale: 1234 gives "1,234". */
fun Int.format(): String = NumberFormat.getIntegerInstance().format(this)
