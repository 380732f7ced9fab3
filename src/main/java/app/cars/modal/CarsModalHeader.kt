/*
 * Drives the header row shown above a bottom-sheet list of the user's cars. It swaps that row
 * between an add-car row and a summary of the first car as the sheet moves between states.
 * Building through Builder runs initialize, which configures the modal, finds the header
 * container, inflates a first row and wires the list's empty listener, the inset listeners and the
 * modal's state callback. Both state changes and emptiness changes end in renderState. That method
 * picks the row to inflate, sets the header's visibility and may schedule a peek-height
 * recalculation that reads the list's measured sizes.
 */
package app.cars.modal

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.modal.BottomModalHelper
import app.navigation3.AppRouter
import app.navigation3.findNavigator
import app.resources6.DimenResources
import app.resources8.IdResources
import app.car.resources.CarDimens
import app.car.resources.CarLayouts
import app.car.resources.CarViewIds
import app.car.databinding.CarItemLogoBinding
import app.car.databinding.RowCarEmptyBinding
import app.carselect.CarAddViewHolder
import app.extensions.setOnClickAction
import app.ui.extensions.launchWhenAttached
import app.ui.extensions.setOnApplyInsetsListener
import carui.CarSummaryHolder
import cars.adapter.UserCarAdapterWithFooter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.lanvivex.cars.view.CarsListTop
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.ui.component.modal.BackDropModal
import de.lanvivex.ui.component.recyclerview.RecyclerViewEmptySupp
import dimension.DimensionConverter

/**
 * Built only through Builder, so every lateinit field of the builder must be set before
 * construction, or initialize fails on first access.
 */
class CarsModalHeader(builder: Builder) {

    /**
     * Resolved on first navigation, which happens only when the add-car button is clicked.
     */
    private val fragmentRouter: AppRouter by lazy {
        val activity = builder.fragment.requireActivity()
        activity.findNavigator()
    }

    private lateinit var lvHeader: ViewGroup
    /**
     * requireActivity throws if the fragment is not attached, so the builder must be built while
     * it is.
     */
    private var activity: Activity? = builder.fragment.requireActivity()
    /**
     * Passed to the modal as its top offset; 200 px is used only when the activity or its
     * resources are null.
     */
    private var peekHeight = activity?.resources?.getDimensionPixelSize(DimenResources.size_144) ?: 200
    /**
     * A separate empty row that placeEmptyRow adds to or removes from the parent layout; it is
     * never placed in the header.
     */
    private var emptyBinding: RowCarEmptyBinding? = null

    init {
        initialize(builder)
    }

    /**
     * Peek = row height − list height + list parent height. For example, a 120 px row, a 600 px
     * list and an 800 px parent give 120 − 600 + 800 = 320 px. A list without a View parent counts
     * that parent as 0.
     */
    private fun updatePeekHeight(builder: Builder) {
        val carListParent = builder.rvCars.parent as? View
        val modalListContainerHeight = carListParent?.measuredHeight ?: 0
        val carlistHeight = computeListHeight(builder) - builder.rvCars.measuredHeight + modalListContainerHeight
        builder.modalBaseView.setPeekHeight(carlistHeight)
    }

    private fun computeListHeight(builder: Builder): Int {
        val lastItemHeight = builder.rvCars.getLastItemHeight()
        val hasNoItems = builder.rvCars.childCount == 0

        // Without a measured list row, fall back to the header row height
        return if (hasNoItems || lastItemHeight <= 0) {
            // For example, a 96 px header row and 24 px of list top padding give 120 px.
            lvHeader.getChildAt(0).measuredHeight + builder.rvCars.paddingTop
        } else {
            lastItemHeight
        }
    }

    /**
     * Returns null when the adapter is missing, is some other adapter type, or holds no items.
     */
    private fun firstCarOf(list: RecyclerView): UserCarUI? = list.adapter
        ?.let { it as? UserCarAdapterWithFooter }
        ?.items
        ?.firstOrNull()

    /**
     * Both views get the same rule. Top padding becomes the system-bar inset alone, dropping the
     * initial top padding. Left and right add the inset to the initial padding. Bottom padding is
     * kept as it is.
     */
    fun setupInsetListeners(list: RecyclerView, headerContainer: ViewGroup) {
        list.setOnApplyInsetsListener { view, windowInsets, initialPadding, _ ->
            val systemInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top

            view.setPadding(
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).left + initialPadding.left,
                systemInset,
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).right + initialPadding.right,
                view.paddingBottom
            )
        }

        headerContainer.setOnApplyInsetsListener { view, windowInsets, initialPadding, _ ->
            val systemInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top

            view.setPadding(
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).left + initialPadding.left,
                systemInset,
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).right + initialPadding.right,
                view.paddingBottom
            )
        }
    }

    /**
     * Any exception while inflating or binding is caught and dropped, leaving the previous header
     * row in place. The header is cleared only after the new holder is built, so it holds exactly
     * one row.
     */
    private fun inflateHeaderRow(builder: Builder, car: UserCarUI?, empty: Boolean) {
        runCatching {
            val inflater = builder.fragment.layoutInflater

            val holder = when (car) {
                // A null car yields the add row, whose button opens the add-option screen; the
                // empty flag only affects this branch.
                null -> {
                    val bnd = DataBindingUtil.inflate<RowCarEmptyBinding>(
                        inflater,
                        CarLayouts.row_car_empty,
                        builder.modalBaseView,
                        false
                    )
                    CarAddViewHolder(bnd).apply {
                        bindView(empty)
                        itemView.findViewById<View>(CarViewIds.btnCarAdd)
                            ?.setOnClickAction(onClick = ::openCarAddOption)
                    }
                }

                else -> {
                    CarSummaryHolder(
                        DataBindingUtil.inflate<CarItemLogoBinding>(
                            inflater,
                            CarLayouts.row_car_catalog_holder,
                            builder.modalBaseView,
                            false
                        )
                    ).apply {
                        bindCar(car)
                        // Tapping the car summary unlocks the sheet before collapsing it, so a
                        // locked modal can still collapse.
                        itemView.setOnClickAction { unlockAndCollapseModal(builder) }
                    }
                }
            }
            lvHeader.removeAllViews()
            lvHeader.addView(holder.itemView)
        }
    }

    private fun renderState(
        b: Builder,
        car: UserCarUI?,
        state: Int,
        empty: Boolean
    ) {
        // States not listed here, such as hidden, leave the header unchanged.
        when (state) {
            BottomSheetBehavior.STATE_DRAGGING,
            BottomSheetBehavior.STATE_SETTLING -> {
                if (!empty) {
                    // While the sheet moves, a non-empty list gets the add row but stays
                    // INVISIBLE, so it keeps its layout space.
                    inflateHeaderRow(b, null, false)
                    lvHeader.visibility = View.INVISIBLE
                }
            }

            BottomSheetBehavior.STATE_EXPANDED -> {
                inflateHeaderRow(b, car, empty)
                lvHeader.visibility = View.VISIBLE
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                if (empty) {
                    lvHeader.visibility = View.INVISIBLE
                } else {
                    inflateHeaderRow(b, null, false)
                    // Collapsing re-measures, because the peek height depends on the header row
                    // just inflated.
                    scheduleHeightUpdate(b)
                    lvHeader.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun openCarAddOption() {
        fragmentRouter.navigate("de.lanvivex.cars.fragment.add.CarAddOptionFragment")
    }

    private fun unlockAndCollapseModal(builder: Builder) {
        builder.modalBaseView.setLocked(false)
        builder.modalBaseView.collapse()
    }

    /**
     * An adapter count of exactly one is treated as an empty list, matching the empty listener.
     */
    private fun onStateChanged(builder: Builder, newState: Int) {
        renderState(
            builder,
            firstCarOf(builder.rvCars),
            newState,
            builder.rvCars.adapter?.itemCount == 1
        )
    }

    /**
     * Order matters: lvHeader must be assigned before inflateHeaderRow or renderState uses it, and
     * the state callback is set last.
     */
    private fun initialize(builder: Builder) {
        BottomModalHelper.Builder()
            .setActivity(activity)
            .setModal(builder.modalBaseView)
            .setTopOffset(peekHeight)
            .setState(BottomSheetBehavior.STATE_EXPANDED)
            .setContainerId(IdResources.lvParentModal)
            .build()

        // Throws when the modal has no view with that id or the view is not a ViewGroup.
        lvHeader = builder.modalBaseView.findViewById<View>(IdResources.lvHeader) as? ViewGroup
            ?: throw IllegalStateException("Cannot find view")

        // Inflated against the parent only for its layout params, and hidden until placeEmptyRow
        // shows it.
        emptyBinding = DataBindingUtil.inflate<RowCarEmptyBinding>(
            builder.fragment.layoutInflater,
            CarLayouts.row_car_empty,
            builder.parent,
            false
        ).apply {
            tvCarEmpty.isVisible = false
            root.isVisible = false
        }

        // Falls back to the list's selected car when the adapter has none; empty=true matters only
        // if both are null.
        inflateHeaderRow(
            builder = builder,
            car = firstCarOf(builder.rvCars) ?: builder.rvCars.getSelectedCar(),
            empty = true
        )

        builder.modalBaseView.setLocked(builder.locked)
        // Six is also the item count at which placeEmptyRow starts showing the empty row.
        builder.rvCars.maxItemsCount = 6
        builder.modalBaseView.rvCarList = builder.rvCars
        builder.rvCars.setModal(builder.modalBaseView)

        builder.rvCars.setListener(object : RecyclerViewEmptySupp.EmptyListener {
            override fun onEmptyChanged(isEmpty: Boolean) {
                renderState(
                    b = builder,
                    car = firstCarOf(builder.rvCars),
                    state = builder.modalBaseView.mBehavior.state,
                    empty = builder.rvCars.adapter?.itemCount == 1
                )
                // A count of one hides the sheet and marks the list empty after the header has
                // been re-rendered for the current state.
                if (builder.rvCars.adapter?.itemCount == 1) {
                    builder.rvCars.setEmpty(true)
                    builder.modalBaseView.setState(BottomSheetBehavior.STATE_HIDDEN)
                    scheduleHeightUpdate(builder)
                }
                // Runs on every emptiness change, so the empty row follows the current item count.
                placeEmptyRow(builder)
            }
        })

        setupInsetListeners(builder.rvCars, lvHeader)

        scheduleHeightUpdate(builder)

        // Every later sheet state change goes through onStateChanged with the current first car
        // and item count.
        builder.modalBaseView.onStateChanged = { state ->
            onStateChanged(builder, state)
        }
    }

    // Shows the empty row below the list once it holds six or more items
    private fun placeEmptyRow(builder: Builder) {
        // For example, seven items show the row and five remove it.
        if ((builder.rvCars.adapter?.itemCount ?: 0) >= 6) {
            emptyBinding?.let { b ->
                builder.parent.removeView(b.root)
                // Removing first avoids adding a view that already has a parent. Index 1 places
                // the row right after the parent's first child.
                builder.parent.addView(b.root, 1)
                (b.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The offset is size_340 converted to pixels plus the list's top padding, so
                    // the row sits below the padded list area.
                    topMargin = DimensionConverter.toPixels(CarDimens.size_340, builder.rvCars.context) +
                        builder.rvCars.paddingTop
                    b.root.layoutParams = this
                }
                b.root.isVisible = true
            }
        } else {
            // removeView does nothing when the row was never added.
            emptyBinding?.let { b -> builder.parent.removeView(b.root) }
        }
    }

    private fun scheduleHeightUpdate(builder: Builder) {
        // Runs through launchWhenAttached on the list rather than immediately, since
        // updatePeekHeight reads measured heights.
        builder.rvCars.launchWhenAttached {
            updatePeekHeight(builder)
        }
    }

    class Builder {
        lateinit var modalBaseView: BackDropModal
        lateinit var rvCars: CarsListTop
        lateinit var parent: CoordinatorLayout
        lateinit var fragment: Fragment
        var locked = false
            private set

        /**
         * Each with* method throws IllegalStateException on null instead of leaving the field
         * unset.
         */
        fun withModal(carsModal: BackDropModal?) = apply {
            carsModal ?: throw IllegalStateException("BackDropModal view cannot be null")
            modalBaseView = carsModal
        }

        fun withCarList(carsListTop: CarsListTop?) = apply {
            carsListTop ?: throw IllegalStateException("CarsListTop view cannot be null")
            rvCars = carsListTop
        }

        fun withParentLayout(layout: CoordinatorLayout?) = apply {
            layout ?: throw IllegalStateException("Parent view cannot be null")
            parent = layout
        }

        fun withFragment(fragment: Fragment) = apply { this.fragment = fragment }

        /**
         * Sets the lock that initialize applies to the modal; false by default.
         */
        fun setLocked2(locked: Boolean) = apply { this.locked = locked }

        fun build(): CarsModalHeader = CarsModalHeader(this)
    }

    companion object {

        fun newBuilder(): Builder = Builder()
    }
}
