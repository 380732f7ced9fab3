/*
 * Lists three countries; @Keep stops code shrinking from renaming or removing them.
 */
package de.lanvivex.domain.banners.data

import androidx.annotation.Keep

@Keep
enum class CountryAcceptable {
    HUNGARY,
    SWITZERLAND,
    NORWAY
}
