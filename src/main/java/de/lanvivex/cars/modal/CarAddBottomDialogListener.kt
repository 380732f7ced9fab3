package de.lanvivex.cars.modal

/** Told when the add-car sheet closes: whether a car was picked in it. */
interface CarAddBottomDialogListener {
    fun onResult(added: Boolean)
}
