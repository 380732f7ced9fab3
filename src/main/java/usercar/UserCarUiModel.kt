/*
 * Holds one car's id, title, subtitle, optional image URL and main-car flag.
 */
package usercar

data class UserCarUiModel(
    val id: Long,
    val title: String,
    val subtitle: String,
    val imageUrl: String?,
    val isMain: Boolean,
)
