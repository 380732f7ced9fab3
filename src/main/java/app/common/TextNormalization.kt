/*
 * Decomposes to NFD and then drops every non-ASCII character, so é becomes e.
 */
package app.common

import java.text.Normalizer

fun String.removeAccents(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace("[^\\p{ASCII}]".toRegex(), "")
