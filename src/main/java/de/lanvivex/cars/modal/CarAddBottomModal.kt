/*
 * Bottom sheet hosting a vehicle selection view. When that view reports a chosen car, bindUserCar
 * marks the selection, passes the car to the presenter, drops input focus and closes the sheet
 * after a short delay. The carSelected flag is reported through
 * CarAddBottomDialogListener.onResult and then cleared. This happens in onStateCollapsed, or in
 * closeOrDismiss when the sheet is already collapsed. Expand and collapse changes are also
 * forwarded to the presenter, and settling or dragging clears focus from the three text inputs.
 */
package de.lanvivex.cars.modal

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import app.car.databinding.BottomSheetAddOptionCarBinding
import app.extensions.setOnClickAction
import app.mvp.binding.PresenterDelegate
import navigation.findNavigator
import app.ui.extensions.launchWhenAttached
import app.ui.extensions.showSystemBars
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.cars.fragment.UserCarUIBinder
import de.lanvivex.cars.fragment.VehicleSelectedListener
import de.lanvivex.cars.modal.mvp.CarAddModalPresenter
import app.events.StringListener
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.ui.component.modal.BottomModalBaseView

class CarAddBottomModal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomModalBaseView(context, attrs),
    UserCarUIBinder, StringListener {

    /**
     * Although lazy, the binding is created during construction, because init calls
     * addView(binding.root).
     */
    private val binding by lazy { createBinding(context) }
    private val navigator by lazy { createNavigator(context) }
    private val presenter by PresenterDelegate(this) { createPresenter() }

    private var dialogListener: CarAddBottomDialogListener? = null
    /**
     * This becomes true when a car is bound and is reset once its value is passed to the listener
     * on collapse or close.
     */
    private var carSelected: Boolean = false

    init {
        // Allows the sheet to be hidden entirely instead of only collapsed.
        mBehavior.isHideable = true

        addView(binding.root)
        setupViews()
    }

    private fun setupViews() {
        with(binding) {
            // Turns off nested scrolling on the car menu so that scrolling the list does not feed
            // into the sheet's drag handling.
            vSelectVehicle.binding.carMenu.isNestedScrollingEnabled = false
            vSelectVehicle.applyTvLater = true
            // The "later" action closes the modal without binding a car, so carSelected remains
            // false for this opening.
            vSelectVehicle.binding.tvLater.setOnClickAction { close() }
            vSelectVehicle.fromSearch = true
            // Every vehicle picked in the embedded view is routed into bindUserCar.
            vSelectVehicle.setListener(VehicleSelectedListener(::bindUserCar))
        }
    }

    /**
     * Clears focus from the registration number input and both KBA part inputs, then calls
     * showSystemBars on each. It runs whenever the sheet starts moving and after a car is chosen.
     */
    fun clearInputFocus() {
        with(binding.vSelectVehicle.binding) {
            regNumber.regNumberInput.clearFocus()
            kbaContainer.partOne.clearFocus()
            kbaContainer.partTwo.clearFocus()

            regNumber.regNumberInput.showSystemBars()
            kbaContainer.partOne.showSystemBars()
            kbaContainer.partTwo.showSystemBars()
        }
    }

    override fun onStateSettling() {
        clearInputFocus()
    }

    override fun onStateDragging() {
        clearInputFocus()
    }

    override fun onStateExpanded() {
        super.onStateExpanded()
        presenter.onModalExpanded()
    }

    override fun onStateCollapsed() {
        super.onStateCollapsed()
        presenter.onModalCollapsed()
        // A listener that is not yet set misses this result, yet the flag is still reset to false.
        dialogListener?.onResult(carSelected)
        carSelected = false
    }

    override fun onMessage(title: String) {
        binding.tvOptionTitle.text = title
    }

    fun resetCarList() {
        binding.vSelectVehicle.reloadCars()
    }

    /**
     * Sets the flag before the presenter call so that any later report sees true. Closing waits
     * DIALOG_HIDE_DELAY (300 ms) through launchWhenAttached.
     */
    override fun bindUserCar(car: UserCarUI) {
        carSelected = true
        presenter.onCarSelected(car)
        clearInputFocus()
        launchWhenAttached(DIALOG_HIDE_DELAY) {
            closeOrDismiss()
        }
    }

    fun setCarAddBottomDialogListener(listener: CarAddBottomDialogListener) {
        this.dialogListener = listener
    }

    /**
     * If the sheet is not collapsed, close() is called and the result is left to the sheet's state
     * callbacks. If it is already collapsed, the result is delivered here with the same reset as
     * in onStateCollapsed.
     */
    private fun closeOrDismiss() {
        if (behavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
            close()
        } else {
            dialogListener?.onResult(carSelected)
            carSelected = false
        }
    }

    /**
     * Uses the current fragment's arguments, or a new empty Bundle when there is no current
     * fragment or it has no arguments.
     */
    fun getBundle(): Bundle {
        return navigator.currentFragment?.arguments ?: Bundle()
    }

    fun getViewContext(): Context? = context

    companion object {
        private const val DIALOG_HIDE_DELAY = 300L

        private fun createPresenter() = CarAddModalPresenter()
        private fun createBinding(context: Context): BottomSheetAddOptionCarBinding {
            return BottomSheetAddOptionCarBinding.inflate(LayoutInflater.from(context))
        }

        private fun createNavigator(context: Context) = findNavigator(context)
    }

}
