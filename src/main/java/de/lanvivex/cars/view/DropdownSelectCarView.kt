/*
 * Shows the user's selected car as a clickable dropdown row that opens the car list when tapped. A
 * presenter, created through PresenterDelegate, drives the view by calling setCurrentCar, and the
 * view gives it the current fragment's arguments and its context. The navigator is looked up
 * lazily from the context on first use. With no car, the row shows a placeholder text and a tinted
 * plus icon, and it hides itself on screens marked with DropdownCarsMarker.
 */
package de.lanvivex.cars.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cartext.Strings

import clicks.setOnClick

import databinding.ViewDropdownSelectCarBinding

import de.lanvivex.cars.view.mvp.CarDropdownSelectContract
import de.lanvivex.cars.view.mvp.CarDropdownSelectPresenter
import de.lanvivex.domain.cars.data.UserCarUI

import deferred.LazyValue
import deferred.lazyValue

import delegates.PresenterDelegate

import icons.Drawables

import images.loadUrl

import navigation.AppNavigator
import navigation.findNavigator

import theme.Attrs

import units.DisplayUnits

import viewutils.resolveColor
import viewutils.setImageSizePx
import viewutils.tintedDrawable

class DropdownSelectCarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), CarDropdownSelectContract.View {

    companion object {
        private fun createNavController(context: Context) = findNavigator(context)

        fun createPresenter(): CarDropdownSelectContract.Presenter = CarDropdownSelectPresenter()

        /**
         * This extension sits in the companion object so it can reach the private router, and it
         * opens the list by the fragment's class name.
         */
        fun DropdownSelectCarView.openCarsList() {
            router.open("de.lanvivex.cars.fragment.CarsListFragment")
        }
    }

    /** Screens implementing this hide the dropdown while no car is selected. */
    interface DropdownCarsMarker

    private val binding = ViewDropdownSelectCarBinding.inflate(LayoutInflater.from(context), this, true)

    private val navControllerDelegate: LazyValue<AppNavigator> = lazyValue { createNavController(context) }

    private val presenter: CarDropdownSelectContract.Presenter by PresenterDelegate(this) { createPresenter() }

    private val router: AppNavigator get() = navController

    private val navController: AppNavigator get() = navControllerDelegate.value

    /**
     * Falls back to an empty Bundle when there is no current fragment or that fragment has no
     * arguments, so the presenter never receives null.
     */
    override val bundle: Bundle
        get() = router.currentFragment()?.arguments ?: Bundle()

    override val hostContext: Context
        get() = this.context

    init {
        setOnClick {
            openCarsList()
        }
    }


    /**
     * The same logo view is reused in both branches, so each one sets its own size: 30 dp for the
     * plus placeholder and 42 dp for a loaded car image.
     */
    override fun setCurrentCar(car: UserCarUI?) {
        when (car) {
            null -> {
                visibility =
                    if (router.currentFragment() is DropdownCarsMarker) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                binding.carTitle.setText(Strings.no_car_selected)
                binding.carDescription.setText(Strings.add_car_to_see_parts_for_your_car)
                binding.logoCar.apply {
                    val buttonColor =
                        resolveColor(this@DropdownSelectCarView, Attrs.main_color_primary)
                    val drawable = tintedDrawable(
                        context, Drawables.ic_plus_circle, buttonColor
                    )
                    setImageSizePx(DisplayUnits.dpToPx(30, context))
                    setImageDrawable(drawable)
                }
            }

            else -> {
                visibility = View.VISIBLE
                binding.carTitle.text = car.title
                binding.carDescription.text = car.description
                with(binding.logoCar) {
                    setImageSizePx(DisplayUnits.dpToPx(42, context))
                    loadUrl(car.imageUrl)
                }
            }
        }
    }
}
