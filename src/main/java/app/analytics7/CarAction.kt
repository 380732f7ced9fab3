/*
 * Immutable record of a car's id with motor, maker and model titles and ids.
 */
package app.analytics7

data class CarAction(
    val id: String,
    val motorTitle: String,
    val motorId: String,
    val makerTitle: String,
    val makerId: String,
    val modelTitle: String,
    val modelId: String,
)
