package catalog

/** The entries of the add-car lists: a manufacturer, a model of a manufacturer, or a type (engine) of a model. */
sealed interface CarEntry {
    val id: Int
    val title: String

    data class Manufacturer(override val id: Int, override val title: String) : CarEntry

    data class CarModel(override val id: Int, override val title: String) : CarEntry

    data class CarType(override val id: Int, override val title: String) : CarEntry
}
