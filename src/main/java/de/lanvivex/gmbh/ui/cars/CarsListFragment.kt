/*
 * Shows the user's cars in a list and lets them pick, edit, add or remove one. The presenter loads
 * cars on every start and hands them back through setCars and insertCar, while the adapter's
 * callbacks handle selection, editing and removal. A removal, whether from the adapter or from a
 * CarEvents.Removed bus event, drops the row, deletes the car through the presenter and CarCache,
 * and offers an undo snackbar. The toolbar state, the edit-cancel listener and the fab visibility
 * follow the adapter's edit mode and whether the list is empty.
 */
package de.lanvivex.gmbh.ui.cars

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import de.lanvivex.core.db.models.UserCar
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.category.CategoriesFragment
import de.lanvivex.gmbh.ui.fragment.ToolbarFragment
import de.lanvivex.gmbh.ui.view.RecyclerViewEmptySupp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CarCache
import unnamed.CarEvents
import unnamed.CarState
import unnamed.CarsAdapter
import unnamed.CarsAdapterListener
import unnamed.CarsContract
import unnamed.CarsFragmentDelegate
import unnamed.CarsPresenter
import unnamed.EditCancelListener
import unnamed.FragmentCarBinding
import unnamed.OneClickListener
import unnamed.onClick

/**
 * Список машин пользователя
 */
class CarsListFragment : ToolbarFragment<CarsContract.Presenter, FragmentCarBinding>(), EditCancelListener, CarsContract.View {

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle) = CarsListFragment().apply { arguments = args }
    }

    /**
     * The adapter is built when the fragment is created, so its callbacks reach the router and
     * presenter lazily, only when the user acts on a row.
     */
    private val adapter: CarsAdapter = CarsAdapter(object : CarsAdapterListener<UserCar> {
        override fun onItemSelected(userCar: UserCar) {
            // The EXTRA_BACK argument decides the route: true pops back to the screen that opened
            // this list, while false or absent moves forward to the categories screen. In both
            // cases the presenter and bus subscribers learn about the choice afterwards.
            if (requireArgs().getBoolean("EXTRA_BACK", false)) {
                router().back()
            } else {
                router().replaceFragment(CategoriesFragment.newInstance(Bundle()))
            }
            presenter()?.selectCar(userCar)
            EventBus.getDefault().post(CarEvents.Selected(userCar))
        }

        // The car is deleted right away; showUndoSnackbar then removes the row at position and
        // keeps both the position and the car for a possible restore.
        override fun onItemRemoved(position: Int, userCar: UserCar) {
            presenter()?.deleteCar(userCar)
            CarCache().carDao().delete(userCar)
            showUndoSnackbar(position, userCar)
        }

        override fun onItemEdit(position: Int, userCar: UserCar) {
            // The edit screen receives a new UserCar built from the selected one rather than the
            // adapter's own item.
            router().addFragment(CarEditFragment.newInstance(UserCar(userCar)))
        }
    })

    override fun createPresenter() = CarsPresenter()

    /**
     * Delivery on the main thread lets the handler touch the adapter and show a snackbar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CarEvents.Removed) {
        showUndoSnackbar(event.position, event.userCar)
        presenter()?.deleteCar(event.userCar)
        CarCache().carDao().delete(event.userCar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The presenter is attached before the binding is set.
        attachPresenter(CarsFragmentDelegate(this))

        setBinding(FragmentCarBinding.inflate(inflater, container, false))

        return binding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding().listCar.addDividerDecoration()

        binding().listCar.setOnItemToucheListener()
        val listener = object : RecyclerViewEmptySupp.EmptyStateListener {
            override fun onEmptyStateChanged(isEmpty: Boolean) {
                // Empty takes priority: an empty list gives STATE_ALL_HIDDEN even in edit mode.
                // Otherwise edit mode gives STATE_SAVE and normal mode gives STATE_EDIT.
                setToolbarState(when {
                    isEmpty -> CarState.STATE_ALL_HIDDEN
                    adapter.isEditMode() -> CarState.STATE_SAVE
                    else -> CarState.STATE_EDIT
                })
                setEditCancelListener(if (adapter.isEditMode()) this@CarsListFragment else null)
                binding().fab.setShown(!isEmpty)
            }
        }
        binding().listCar.setListener(listener)

        val fab = binding().fab
        // The fab starts fully transparent.
        fab.alpha = 0f
        binding().listCar.adapter = adapter
        fab.onClick {
            fab.hide()
            // The add screen opens 200 ms after the tap, once hide() has been called.
            fab.postDelayed({ router().addFragment(CarAddOptionFragment.newInstance(null)) }, 200)
        }
        binding().emptyView.setOnButtonClickListener(View.OnClickListener {
            fab.postDelayed({ router().addFragment(CarAddOptionFragment.newInstance(null)) }, 200)
        }, R.id.btn_repeat)
    }

    /**
     * The two listeners pair with the two ids in order: action_edit enters edit mode and
     * action_done leaves it. Both return false.
     */
    override fun createToolbarData() = super.createToolbarData()
            .menu(R.menu.toolbar_all_hidden)
            .menuItems(listOf(R.id.action_edit, R.id.action_done),
                    listOf(MenuItem.OnMenuItemClickListener {
                        binding().fab.hide()
                        adapter.setEditMode(true)
                        setToolbarState(CarState.STATE_SAVE)
                        setEditCancelListener(this@CarsListFragment)
                        false
                    }, MenuItem.OnMenuItemClickListener {
                resetEditState()
                false
            }))
            .title(getString(R.string.title_cars))


    override fun onStart() {
        super.onStart()
        // Reloading in onStart refreshes the list whenever the user comes back from the add or
        // edit screens.
        presenter()?.loadCars()
    }

    override fun setCars(cars: List<UserCar>) {
        adapter.setItems(cars as ArrayList<UserCar>)
        // The empty view is attached only after the first set of items arrives.
        binding().listCar.setEmptyView(binding().emptyView)
    }

    override fun onResume() {
        super.onResume()
        CarEvents.register(this)
    }

    override fun insertCar(position: Int, userCar: UserCar) {
        adapter.addItem(position, userCar)
    }

    override fun showPreloader() {
        binding().pvPreloader.setVisibility(View.VISIBLE)
    }

    override fun hidePreloader() {
        binding().pvPreloader.visibility = View.GONE
    }

    override fun onEditCanceled() {
        resetEditState()
    }

    /**
     * The row disappears at once. Undo passes the original position and car to the presenter's
     * restoreCar.
     */
    private fun showUndoSnackbar(positions: Int, userCars: UserCar) {
        adapter.removeItem(positions)
        Snackbar.make(contentView, R.string.car_removed, Snackbar.LENGTH_LONG).setAction(de.lanvivex.chat.R.string.cancel, object : OneClickListener() {
            override fun oneClick(v: View) {
                presenter()?.restoreCar(positions, userCars)
            }
        }).show()
    }

    /**
     * Undoes each step of entering edit mode: the adapter mode, the toolbar state, the cancel
     * listener and the hidden fab.
     */
    private fun resetEditState() {
        adapter.setEditMode(false)
        setToolbarState(CarState.STATE_EDIT)
        setEditCancelListener(null)
        binding().fab.show()
    }

    override fun onEmptyStateShown() {

    }

    override fun onEmptyStateHidden() {

    }

    override fun onDestroyView() {
        // The empty-state listener is cleared and the bus subscription dropped before the view
        // goes away.
        binding().listCar.setListener(null)
        CarEvents.unregister(this)
        super.onDestroyView()
    }
}
