package app.car3

/**
 * Single user car
 *
 * @param id system id
 * @param manufacturer car manufacturer
 * @param model car model
 * @param type car type
 * @param isMain is this car main
 */
data class UserCar(
    val id: UserCarId,
    val manufacturer: CarManufacturer,
    val model: CarModel,
    val type: CarType,
    val isMain: Boolean
) {
    /**
     * These shortcuts read the nested objects on each access, so they always match manufacturer,
     * model and type.
     */
    val manufacturerId get() = manufacturer.id
    val manufacturerTitle get() = manufacturer.title
    val manufacturerImageUrl get() = manufacturer.imageUrl
    val modelId get() = model.id
    val modelTitle get() = model.title
    val typeId get() = type.id
    val typeTitle get() = type.title

    /**
     * alias and isTop have no shortcut and are reachable only through manufacturer.
     */
    data class CarManufacturer(
        val id: CarManufacturerId,
        val title: String,
        val imageUrl: String?,
        val alias: String?,
        val isTop: Boolean
    )

    data class CarModel(
        val id: CarModelId,
        val title: String,
        val groupId: String
    )

    data class CarType(
        val id: CarTypeId,
        val title: String
    )
}
