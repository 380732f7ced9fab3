/*
 * Models a car selection result: id is -1 for Error and the chosen car's id for Selected.
 */
package usercar

sealed interface CarSelectionState {
    val id: Long
        get() = -1

    data object Error : CarSelectionState {
        override val id: Long
            get() = super.id
    }

    data class Selected(val car: UserCarUiModel) : CarSelectionState {
        override val id: Long
            get() = car.id
    }
}
