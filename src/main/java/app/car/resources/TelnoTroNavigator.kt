/*
 * Opens one of three picker screens for a user's car through the router, passing the car, title
 * and screen flags in a bundle. It also lets callers react to car changes through an AddCarAction
 * bound to the held fragment. The screen is picked by index into a fixed list of fragment class
 * names.
 */
package app.car.resources

import androidx.fragment.app.Fragment
import obvodex.AddCarAction
import app.compat.BundleFactory
import de.lanvivex.domain.cars.data.UserCarUI
import app.navigation3.AppRouter

class TelnoTroNavigator(
    private val fragment: Fragment,
    private val router: AppRouter,
) {

    fun openPicker(
        screenNumber: Int,
        userCar: UserCarUI,
        title: String,
        fromEditCar: Boolean = false,
        fromModal: Boolean = false,
        fromView: Boolean = false
    ) {
        // screenNumber indexes pickerFragmentClasses, so 0 is the manufacturer picker, 1 the model
        // picker and 2 the type picker. Any value outside 0..2 throws IndexOutOfBoundsException
        // before navigation starts.
        router.navigate(
            pickerFragmentClasses[screenNumber],
            BundleFactory.bundleOf(
                Pair("ARG_FROM_MODAL", fromModal),
                Pair("ARG_USER_CAR", userCar),
                Pair("title", title),
                Pair("EXTRA_EDIT_CAR", fromEditCar),
                Pair("EXTRA_FROM_VIEW", fromView),
            )
        )
    }

    fun observeCarChanges(onCarChanged: (userCar: UserCarUI) -> Unit) {
        AddCarAction(fragment).observe(onCarChanged)
    }

    companion object {
        private val pickerFragmentClasses = listOf(
            "de.lanvivex.cars.fragment.car.manufacturer.picker.ManufacturerPickerFragment",
            "de.lanvivex.cars.fragment.car.model.picker.CarModelPickerFragment",
            "de.lanvivex.cars.fragment.car.type.picker.CarTypePickerFragment",
        )
    }
}
