/*
 * Additional banner kinds, each paired with its string form.
 */
package de.lanvivex.domain.banners.data

enum class AdditionalBannerType(val type: String) {
    PLUS(type = "plus"),
    TUTORIAL(type = "tutorials"),
    NONE(type = "none")
}
