/*
 * Shows a menu for one saved car and lets the user change it through the selector screen, then
 * save or delete it through the presenter. Tapping a menu row opens CarAddSelectorFragment with
 * the row's position as its start step, and each car the selector reports is written into this
 * fragment's arguments as the changed car. When the view is created again, the changed car, if
 * present, is preferred over the original for building the menu. Save passes the original car with
 * the changed one, or the original twice if nothing changed. The presenter's callbacks navigate
 * back, and an edit also posts an event.
 */
package de.lanvivex.gmbh.ui.cars

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.lanvivex.core.db.models.UserCar
import de.lanvivex.gmbh.ui.fragment.ToolbarFragment
import unnamed.AnalyticsScreen
import unnamed.AppEventBus
import unnamed.CarEditContract
import unnamed.CarEditPresenter
import unnamed.CarEditScreen
import unnamed.CarEvents
import unnamed.CarMenuAdapter
import unnamed.FragmentEditCarBinding
import unnamed.R
import unnamed.ToolbarConfig
import unnamed.onSafeClick

class CarEditFragment : ToolbarFragment<CarEditContract.Presenter, FragmentEditCarBinding>(), CarEditContract.View {

    /**
     * Original car from the arguments. Save and delete do nothing while it is null.
     */
    private var car: UserCar? = null
    /**
     * Latest car from the selector, read from the arguments only in onViewCreated. Selector
     * results written later take effect once the view is created again.
     */
    private var changedCar: UserCar? = null

    private lateinit var adapter: CarMenuAdapter

    companion object {

        fun newInstance(userCar: UserCar): CarEditFragment {
            val f = CarEditFragment()
            val args = Bundle()
            args.putParcelable("EXTRA_USER_CAR", userCar)
            f.arguments = args
            return f
        }
    }

    override fun getAnalyticsScreen(): AnalyticsScreen {
        return CarEditScreen()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setPresenter(CarEditPresenter())

        setBinding(FragmentEditCarBinding.inflate(inflater, container, false))

        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        car = getArgs().getParcelable("EXTRA_USER_CAR")
        changedCar = getArgs().getParcelable("EXTRA_USER_CAR_CHANGED")
        if (changedCar != null)
            // With neither car present, no menu is built and adapter stays uninitialized.
            setupMenu(changedCar!!)
        else if (car != null)
            setupMenu(car!!)

        (getBinding() as FragmentEditCarBinding).deleteCar.onSafeClick {

            // Deletion targets the original car, not the changed one.
            car?.let { getPresenter()?.deleteCar(it) }
        }
        (getBinding() as FragmentEditCarBinding).tsbSaveCar.onSafeClick {

            car?.let { car ->

                when {
                    changedCar != null -> getPresenter()?.saveCar(car, changedCar!!)
                    else -> getPresenter()?.saveCar(car, car)
                }
            }
        }
    }

    override fun createToolbarData(): ToolbarConfig.Builder {

        return super.createToolbarData().setTitle(getString(R.string.title_edit_cars))
    }

    fun setupMenu(car: UserCar) {

        adapter = CarMenuAdapter(requireContext(), car)

        (getBinding() as FragmentEditCarBinding).lvCarMenu.setAdapter(adapter)
        adapter.setOnItemClickListener(object : CarMenuAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                disableSaveButton()
                // The menu position becomes the selector's start step. The menu's car, which may
                // already be the changed one, is its base.
                val selectorFragment = CarAddSelectorFragment.newInstance(car, position, true, getToolbarTitle())
                selectorFragment.setOnCarSelectedListener(object : CarAddSelectorFragment.OnCarSelectedListener {
                    override fun onCarSelected(userCar: UserCar) {

                        // Only the arguments are updated here. The fields and the menu keep their
                        // values until onViewCreated runs again.
                        getArgs().putParcelable("EXTRA_USER_CAR_CHANGED", userCar)
                    }
                })
                getRouter().open(selectorFragment)
            }
        })
    }

    override fun onLoadStarted() {

    }

    override fun onLoadFinished() {

    }

    override fun onCarUpdated(car: UserCar) {
        getRouter().back()
    }

    override fun onCarEdited(car: UserCar, position: Int) {
        getRouter().back()
        // The event is posted after navigating back and carries the position the presenter
        // reported.
        AppEventBus.getDefault().post(CarEvents.CarEdited(car, position))
    }

    fun disableSaveButton() {
        (getBinding() as FragmentEditCarBinding).tsbSaveCar.setEnabled(false)
    }

    override fun showPreloader() {
        (getBinding() as FragmentEditCarBinding).pvPreloader.visibility = View.VISIBLE
    }

    override fun hidePreloader() {
        (getBinding() as FragmentEditCarBinding).pvPreloader.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
