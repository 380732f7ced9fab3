package util.logging

import java.util.Locale

/** Writes numbers shown to the customer (customer id, phone code, step number) in the device's digits. */
object CustomerIdFormatter {
    fun format(number: Number): String = String.format(Locale.getDefault(), "%d", number.toLong())

    fun formatNumber(number: Number): String = format(number)
}
