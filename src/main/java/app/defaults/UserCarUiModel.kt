/*
 * One row of the car list; isMain marks the selected car.
 */
package app.defaults

data class UserCarUiModel(
    val id: Long,
    val title: String,
    val subtitle: String,
    val imageUrl: String?,
    val isMain: Boolean,
)
