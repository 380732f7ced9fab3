/*
 * RecyclerView of the user's cars with a trailing null footer row, filled by CarsPresenter through
 * setCars. Row actions all arrive through one ActionListener and lead to the add or edit screens,
 * to deletion from both adapter and presenter, or to selection. The selected car is stored under
 * "selected_car" in the current fragment's arguments. It is written when a car is selected and
 * again whenever a list arrives. A selection also closes the modal registered with setModal.
 */
package de.lanvivex.cars.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import listeners.ActionListener
import androidx.core.os.bundleOf
import app.car.resources.CarDimens
import app.car.resources.CarViewIds
import app.mvp.binding.PresenterDelegate
import app.navigation3.findNavigator
import app.resources8.IdResources
import app.ui.extensions.childAt
import app.ui.extensions.launchWhenAttached
import cars.adapter.UserCarAdapterWithFooter
import app.cars.fragment.CarsListBinder
import app.cars.fragment.CarsPresenter
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.ui.component.modal.BackDropModal
import de.lanvivex.ui.component.modal.BottomModalBaseView
import de.lanvivex.ui.component.recyclerview.RecyclerViewEmptySupp

class CarsListTop @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerViewEmptySupp(context, attrs), CarsListBinder, BackDropModal.CarList {

    internal val navigator by lazy { createNavigator(context) }
    private val presenter by PresenterDelegate(this) { createPresenter() }

    private var maxItemHeight: Int = resources.getDimensionPixelSize(CarDimens.car_list_max_height)
    /**
     * Compared with the adapter's item count in onMeasure. The default Int.MAX_VALUE keeps the
     * height cap from applying.
     */
    var maxItemsCount: Int = Int.MAX_VALUE

    private val listener = object : ActionListener {
        override fun onAction(action: Int, data: Any?) {
            super.onAction(action, data)
            // The payload must be a UserCarUI or null for every action, because any other non-null
            // type fails this cast.
            val obj = data as UserCarUI?
            when (action) {
                // Adding needs no car. Edit passes obj to the edit screen even when it is null.
                CarViewIds.btnCarAdd -> navigator.navigate("de.lanvivex.cars.fragment.add.CarAddOptionFragment")
                CarViewIds.btnRowDelete -> {
                    // Delete and select require a car, and requireNotNull throws
                    // IllegalArgumentException when data is null.
                    requireNotNull(obj)
                    deleteCar(obj)
                }
                CarViewIds.btnEdit -> {
                    val args = bundleOf("EXTRA_USER_CAR" to obj)
                    navigator.navigate("de.lanvivex.cars.fragment.edit.CarEditFragment", args)
                }
                IdResources.btnDelete -> {
                    requireNotNull(obj)
                    deleteCar(obj)
                }
                IdResources.swipeContent -> {
                    requireNotNull(obj)
                    selectCar(obj)
                }
            }
        }
    }
    /**
     * Assigned once in init and attached to the RecyclerView in setupRecyclerView.
     */
    private var carAdapter: UserCarAdapterWithFooter? = null
    private var modal: BottomModalBaseView? = null

    init {
        carAdapter = UserCarAdapterWithFooter(listener)
    }

    /**
     * A null car does nothing. Otherwise the car is stored in the arguments, saved through the
     * presenter, and the list scrolls to the top. The modal is closed through launchWhenAttached.
     */
    fun selectCar(car: UserCarUI?) {
        car?.let {
            getBundle().putParcelable("selected_car", car)
            presenter.saveCar(car)
            scrollToPosition(0)
            launchWhenAttached {
                dismissModal(this@CarsListTop)
            }
        }
    }

    fun getSelectedCar(): UserCarUI? {
        return getBundle().getParcelable("selected_car")
    }

    fun setModal(bottomModalBaseView: BottomModalBaseView) {
        modal = bottomModalBaseView
    }

    /**
     * The adapter and touch listener are installed before the superclass attach handling, and this
     * is repeated on every attach.
     */
    override fun onAttachedToWindow() {
        setupRecyclerView()
        super.onAttachedToWindow()
    }

    /**
     * Example: with maxItemsCount = 3 and four adapter items, the width is the size from
     * widthMeasureSpec whatever its mode, and the height is maxItemHeight plus paddingTop. Normal
     * measuring is skipped. With two items, super.onMeasure runs as usual.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if ((carAdapter?.itemCount ?: 0) >= maxItemsCount) {
            val width = View.MeasureSpec.getSize(widthMeasureSpec)
            val height = maxItemHeight + paddingTop
            setMeasuredDimension(width, height)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    @Suppress("UNCHECKED_CAST")
    override fun setCars(carsList: List<Any?>) {
        // Example: [A, B] becomes [A, B, null], with expanded set to false. An empty list becomes
        // [null], with expanded set to true. The null entry is always appended last.
        val carList = carsList as List<UserCarUI>
        val cars: MutableList<UserCarUI?> = if (carList.isEmpty()) {
            setEmpty(true)
            mutableListOf(null)
        } else {
            setEmpty(false)
            mutableListOf<UserCarUI?>().apply {
                addAll(carList)
                add(null)
            }
        }

        // Replaces any earlier selection with the first car flagged isMain. If no car has the
        // flag, null is stored.
        getBundle().putParcelable("selected_car", carList.find { it.isMain })
        carAdapter?.setItems(cars)
    }

    fun setEmpty(isEmpty: Boolean) {
        carAdapter?.expanded = isEmpty
    }

    private fun setupRecyclerView() {
        // Stops one multi-touch gesture from being split across different rows.
        isMotionEventSplittingEnabled = false
        adapter = carAdapter
        setOnItemToucheListener()
    }

    /**
     * Measures the child returned by childAt for index itemCount - 1, plus paddingTop. The result
     * is 0 when there is no adapter, no items, or no such child.
     */
    fun getLastItemHeight(): Int {
        val itemAdapter = carAdapter ?: return 0
        var height = 0
        if (itemAdapter.itemCount > 0) {
            height = this.childAt(itemAdapter.itemCount - 1)?.let { it.measuredHeight + paddingTop } ?: 0
        }
        return height
    }

    /**
     * The row is removed from the adapter before the presenter is told to delete the car.
     */
    fun deleteCar(car: UserCarUI) {
        carAdapter?.removeItem(car)
        presenter.deleteCar(car)
    }

    /**
     * When there is no current fragment or it has no arguments, a new Bundle is returned. Values
     * put into that Bundle are not kept.
     */
    fun getBundle(): Bundle {
        return this.navigator.currentFragment?.arguments ?: Bundle()
    }

    fun getViewContext(): Context? = context

    companion object {
        /**
         * Does nothing when no modal has been set.
         */
        private fun dismissModal(view: CarsListTop) {
            view.modal?.close()
        }

        private fun createNavigator(context: Context) = context.findNavigator()
        private fun createPresenter() = CarsPresenter()
    }

}
