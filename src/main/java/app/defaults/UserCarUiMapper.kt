/*
 * Converts a domain UserCar into the flat model the car list shows.
 */
package app.defaults

import app.car3.UserCar

class UserCarUiMapper {

    fun toUiModel(from: UserCar): UserCarUiModel {
        return UserCarUiModel(
            id = from.id,
            title = buildSubtitle(from),
            subtitle = from.typeTitle,
            imageUrl = from.manufacturerImageUrl,
            isMain = from.isMain,
        )
    }

    /**
     * Its result becomes the title. It joins non-blank manufacturer and model titles with a space;
     * e.g. "" and "Golf" give "Golf".
     */
    private fun buildSubtitle(from: UserCar): String {
        return listOf(from.manufacturerTitle, from.modelTitle)
            .filterNot { it.isBlank() }
            .joinToString(" ")
    }
}
