/*
 * Carries tyre search fields from a parsed link to the navigator. Every field but categoryId is a
 * string, and downstream a blank value counts as unset.
 */
package app.deeplink9

data class TyresSearchParams(
    val categoryId: Int,
    val title: String,
    val group: String,
    val width: String,
    val season: String,
    val crossSections: String,
    val size: String,
    val brand: String,
    val speedIndex: String,
) {
    /**
     * Labels itself "TyresParams" rather than the class name and lists every field.
     */
    override fun toString(): String =
        "TyresParams(categoryId=$categoryId, title=$title, group=$group, width=$width, season=$season" +
            ", crossSections=$crossSections, size=$size, brand=$brand, speedIndex=$speedIndex)"
}
