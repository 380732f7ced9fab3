/*
 * A RecyclerView of the user's cars that also serves as the view for CarsPresenter. Every
 * constructor calls setup, which attaches the adapter and starts the presenter. The presenter
 * delivers cars through setCars. CarItemCallback routes the adapter's select, edit, remove and add
 * actions back into this view. Those methods update CurrentCarStore, notify the car-change
 * listener, navigate through the Navigator from init, and schedule the attached modal to expand.
 * Detaching cancels the pending expand and drops the listener.
 */
package de.lanvivex.gmbh.ui.view.car

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.lanvivex.core.db.models.UserCar
import de.lanvivex.gmbh.ui.cars.CarAddOptionFragment
import de.lanvivex.gmbh.ui.cars.CarEditFragment
import de.lanvivex.gmbh.ui.view.RecyclerViewEmptySupp
import de.lanvivex.gmbh.ui.view.modal.BottomModalBaseView
import unnamed.CarSelection
import unnamed.CarsAdapter
import unnamed.CarsAdapterListener
import unnamed.CarsContract
import unnamed.CarsPresenter
import unnamed.CollectionUtils
import unnamed.CurrentCarStore
import unnamed.DelayHandler
import unnamed.Navigator
import unnamed.RealmUser
import unnamed.RepositoryFactory

class CarsListTop : RecyclerViewEmptySupp, CarsContract.View {

    private var navigator: Navigator? = null
    /**
     * Holds the pending modal-expand runnable, so selectCar and detaching can cancel it.
     */
    private val handler = DelayHandler()
    private var modal: BottomModalBaseView? = null
    private var carChangeListener: CarSelection.OnCarChangeListener? = null
    /**
     * Property initializers run before the constructor bodies, so presenter and carsAdapter
     * already exist when setup uses them.
     */
    private val presenter = CarsPresenter(this)
    private val carsAdapter = CarsAdapter<UserCar>(CarItemCallback())

    private fun setup() {
        isMotionEventSplittingEnabled = false
        adapter = carsAdapter
        setOnItemToucheListener()
        presenter.start()
    }

    override fun init(context: Context) {
        // Requires the context to implement Navigator.Provider, or the cast throws. Until this
        // runs, navigator is null and every navigate call is skipped.
        this.navigator = (context as Navigator.Provider).getNavigator()
    }

    /**
     * A null item is always appended after the cars. Example: two cars become [car1, car2, null],
     * and a null or empty list becomes [null].
     */
    override fun setCars(cars: List<UserCar>) {
        val items = mutableListOf<UserCar?>()
        if (CollectionUtils.isNullOrEmpty(cars)) {
            items.add(null)
        } else {
            items.addAll(cars)
            items.add(null)
        }
        carsAdapter.setItems(items)
    }

    override fun updateCar(position: Int, car: UserCar) {

    }

    fun setModal(bottomModalBaseView: BottomModalBaseView) {
        modal = bottomModalBaseView
    }

    fun setIconEmpty(empty : Boolean) = carsAdapter.setShowEmptyIcon(empty)

    fun setOnCarChange(carChangeListener: CarSelection.OnCarChangeListener?) {
        this.carChangeListener = carChangeListener
    }

    /**
     * Deletes through the repository and the presenter, then removes the row locally. If the
     * removed car was selected, the listener receives the user's current car as RealmUser reports
     * it afterwards.
     */
    fun removeCar(position: Int, car: UserCar ) {
        RepositoryFactory().cars().delete(car)
        presenter.deleteCar(car)
        carsAdapter.removeItem(position)
        if(car.isSelected) {
            carChangeListener?.onCarChange(RealmUser.getUser().getCurrentCar())
        }
    }

    /**
     * A null car means the add action, which navigates to CarAddOptionFragment instead of
     * selecting anything.
     */
    fun selectCar(car: UserCar?) {
        car?.let {
            CurrentCarStore.getInstance().clear()
            CurrentCarStore.getInstance().setCar(it)
            // indexOf returns -1 for a car missing from the adapter, and then the move to the top
            // is skipped.
            val currentCar = carsAdapter.getItems().indexOf(car)
            if(currentCar > -1) {
                carsAdapter.moveItem(currentCar, 0)
                carsAdapter.notifyDataSetChanged()
            }
            carChangeListener?.onCarChange(car)
        } ?: run {
            navigator?.navigate(CarAddOptionFragment.newInstance(null))
        }

        e(0)
        // Cancelling first leaves only one pending expand when selections come in quick
        // succession. Both the select and add paths expand the modal after 350 ms.
        handler.cancel()
        handler.postDelayed(Runnable {
            modal?.state = BottomSheetBehavior.STATE_EXPANDED
        }, 350)
    }

    override fun onDetachedFromWindow() {
        handler.cancel()
        carChangeListener = null
        super.onDetachedFromWindow()
    }

    /**
     * Adapter listener that forwards to the outer view; addCar reuses selectCar with null.
     */
    inner class CarItemCallback : CarsAdapterListener<UserCar>() {
        override fun selectCar(item: UserCar) {
           this@CarsListTop.selectCar(item)
        }

        override fun openEditCar(position: Int, item: UserCar) {
            // Passes a new UserCar constructed from the item to the edit screen.
            navigator?.navigate(CarEditFragment.newInstance(UserCar(item)))
        }

        override fun removeCar(position: Int, item: UserCar) {
            this@CarsListTop.removeCar(position, item)
        }

        override fun addCar() {
            this@CarsListTop.selectCar(null)
        }
    }

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setup()
    }


}
