/*
 * Describes one car as maker, model and motor, with a main flag and VIN; read-only aliases expose
 * the nested parts and their ids under other names.
 */
package de.lanvivex.core.models.entity.car

data class CarEntity(
    // Maker
    var manufacturer: Manufacturer,
    // Model
    var model: Model,
    // Motor
    var type: Type,
    // Whether it is selected or not
    var main: Boolean = false,
    // VIN code
    val vin: String = "",
) {
    /**
     * The car's id comes from the motor type, not from the model, so two cars of one model can
     * differ.
     */
    val idCar get() = type.id
    val isSelected get() = main
    val maker get() = manufacturer
    val makerId get() = manufacturer.id
    val motor get() = type
    val modelId get() = model.id

    data class Manufacturer(
        val id: Int = 0,
        val titleFormatted: String = "",
        val imageUrl: String? = null,
        val alias: String = "",
        var isTop: Boolean = false,
    )

    data class Model(
        val id: Int = 0,
        val groupId: String = "",
        val titleFormatted: String = "",
        val manufacturerId: String? = "",
    )

    /**
     * manufacturerId is a String here but an Int in Manufacturer, so matching needs a conversion.
     */
    data class Type(
        val id: Int = 0,
        val modelId: Int = 0,
        val titleFormatted: String = "",
        val manufacturerId: String = "",
    )
}
