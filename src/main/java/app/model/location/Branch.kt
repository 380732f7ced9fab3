/*
 * Holds one branch's location data. toString returns only the name instead of the generated
 * data-class form.
 */
package app.model.location

data class Branch constructor(
    val id: Int,
    val name: String,
    val countryCode: String,
    val code: String,
    val open: Boolean,
    val schedule: List<Any>
) {

    override fun toString(): String {
        return name
    }
}
