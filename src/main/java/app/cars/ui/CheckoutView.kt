package app.cars.ui

import de.lanvivex.domain.cars.data.UserCarUI

/** The view UserCarPresenter shows the user's car on, in the mode the presenter resolved. */
interface CheckoutView {
    fun showUserCar(userCar: UserCarUI?, mode: Int)
}
