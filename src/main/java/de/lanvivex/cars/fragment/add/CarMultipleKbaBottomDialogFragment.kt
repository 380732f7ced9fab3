/*
 * Shows a bottom sheet listing several cars that match a single kba value and lets the user pick
 * one of them. Both the kba string and the car list come from fragment arguments and are read
 * lazily on first use. On view creation it fills an info text and a list. Tapping an item closes
 * the sheet and sends the chosen car back through CarMultipleKbaSpaceshipRequest. The screen is
 * reported to analytics each time the sheet resumes.
 */
package de.lanvivex.cars.fragment.add

import android.os.Bundle
import android.view.View
import cars.adapter.SimpleCarListAdapter
import app.selector.SelectorKbaTitle
import dagger.hilt.android.AndroidEntryPoint
import app.car.databinding.MultipleCarsBinding
import de.lanvivex.cars.adapter.data.UserCarUiModel
import javax.inject.Inject
import listeners.ItemClickListener
import app.cars.fragment.CarMultipleKbaSpaceshipRequest
import app.car.resources.CarLayouts
import app.car.resources.CarStrings
import app.screen.ScreenInfo2
import analytics5.Analytics

@AndroidEntryPoint
class CarMultipleKbaBottomDialogFragment :
    Hilt_CarMultipleKbaBottomDialogFragment<MultipleCarsBinding>() {

    override val layoutId: Int = CarLayouts.bottom_sheet_car_kba

    // Required fragment argument; a missing or wrongly typed value fails on first access.
    val kba: String by lazy {
        val key = "ARGUMENT_KEY_KBA"
        val value = requireNotNull(arguments?.get(key)) { "Property $key can not be null" }
        if (value !is String) {
            throw IllegalArgumentException("Property $key could not be cast to ${String::class.java}")
        }
        value
    }

    // Required fragment argument; a missing or wrongly typed value fails on first access.
    @Suppress("UNCHECKED_CAST")
    val cars: ArrayList<UserCarUiModel> by lazy {
        val key = "ARGUMENT_CARS_LIST"
        val value = requireNotNull(arguments?.get(key)) { "Property $key can not be null" }
        if (value !is ArrayList<*>) {
            throw IllegalArgumentException("Property $key could not be cast to ${ArrayList::class.java}")
        }
        // Only the list type is checked here, not its elements, so an element of another type
        // fails later at the cast in onItemClick.
        value as ArrayList<UserCarUiModel>
    }

    @Inject
    lateinit var analytics: Analytics

    private fun createPresenter(): ScreenInfo2 = SelectorKbaTitle()

    override fun onResume() {
        super.onResume()
        // A new SelectorKbaTitle is built on every resume, so returning to the sheet tracks the
        // screen again.
        analytics.trackScreen(createPresenter())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // For example, with three cars and kba "X", the first string is formatted with "3" and
            // "X", followed by a line break and the second string.
            tvKbaInfo.text = getString(CarStrings.cars_found_by_kba, cars.size.toString(), kba) +
                    "\n" + getString(CarStrings.cars_found_by_kba_add)

            rvMultipleCarsList.adapter = SimpleCarListAdapter(
                data = cars,
                actionListener = object : ItemClickListener {
                    override fun onItemClick(position: Int, item: Any) {
                        // The adapter passes items as Any; this cast relies on the adapter holding
                        // only the cars list given above.
                        val userCarUiModel = item as UserCarUiModel
                        // The sheet is dismissed before the chosen car is sent as the result.
                        dismiss()
                        CarMultipleKbaSpaceshipRequest(this@CarMultipleKbaBottomDialogFragment).sendResult(
                            userCarUiModel
                        )
                    }
                }
            )
        }
    }
}
