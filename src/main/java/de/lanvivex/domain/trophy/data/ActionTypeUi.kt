/*
 * Action kinds a trophy button can carry, each paired with a string identifier.
 */
package de.lanvivex.domain.trophy.data

enum class ActionTypeUi(private val type: String) {
    NONE("none"),
    SCREEN("screen"),
    LINK("link"),
    ACHIEVE_LINK("achieveLink"),
    OPEN_NEXT("openNext"),
    REQUEST_BONUS("requestBonus"),
}
