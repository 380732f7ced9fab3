/*
 * Mode reporting SelectorKind.RegNumber and holding one PlateRules set.
 */
package app.mode.select

internal data class RegNumber(
    val plateRules: PlateRules,
) : Mode {
    override val type = SelectorKind.RegNumber
}
