/*
 * Data class for one car linked to a user, with model, manufacturer and type each carried as an id
 * and a title.
 */
package app.dto

/**
 * Every field has a default, so CarDTO() builds a record with no arguments; only id can be
 * reassigned.
 */
data class CarDTO(var id: Long = 0,
             val carId: Int = 0,
             val userId: Long = 0,
             val modelId: Int = -1,
             val modelTitle: String = "",
             val manufacturerId: Int = -1,
             val manufacturerTitle: String = "",
             val typeId: Int = -1,
             val typeTitle: String = "",
             val icon: String = "",
             val isMain: Boolean = false)
