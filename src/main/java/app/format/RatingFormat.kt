package app.format

import java.util.Locale

/** A rating as shown beside its stars, with one decimal: 4 gives "4.0". */
fun Int.formatRating(): String = String.format(Locale.getDefault(), "%.1f", toFloat())
