/*
 * Groups every plate property into one value, using wrapper types so that fields of the same
 * String kind cannot be swapped by mistake.
 */
package app.mode.select

internal data class PlateRules(
    val iso: PlateIso,
    val sign: PlateSign,
    val color: PlateColor,
    val bgColor: PlateBackgroundColor,
    val borderColor: PlateBorderColor,
    val flag: PlateFlag,
    val example: PlateExample,
    val hint: PlateHint,
    val regexp: PlateRegexp,
    val hasRegInfo: Boolean,
)
