/*
 * Shows the user's addresses in a list with an add button and a toolbar edit mode, driven by
 * AddressListPresenter. onCreateView creates the presenter and binding, onViewCreated wires the
 * adapter, the add button and the empty-state listener, and onStart asks the presenter for
 * addresses. Results come back through showAddresses and the loading callbacks. Tapping or editing
 * a row opens AddressFragment for that address. Removal goes through the presenter and returns
 * through onAddressRemoved. Toolbar state depends on two facts: whether the list is empty and
 * whether the adapter is in edit mode.
 */
package de.lanvivex.gmbh.ui.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import de.lanvivex.core.db.models.Address
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.address.addedit.AddressFragment
import de.lanvivex.gmbh.ui.fragment.ToolbarFragment
import de.lanvivex.gmbh.ui.view.RecyclerViewEmptySupp

import unnamed.AddressListAdapter
import unnamed.AddressListContract
import unnamed.AddressListPresenter
import unnamed.AddressListScreenEvent
import unnamed.ApiClient
import unnamed.CarCache
import unnamed.CarState
import unnamed.CarsAdapterListener
import unnamed.CarsView
import unnamed.FragmentAddressListBinding
import unnamed.ToolbarConfig
import unnamed.UiHandler
import unnamed.onClick

class AddressListFragment : ToolbarFragment<AddressListContract.Presenter, FragmentAddressListBinding>(), CarsView, AddressListContract.View {

    /**
     * Created before the adapter, because the adapter takes it at construction.
     */
    private val adapterListener: AddressListAdapterListener = AddressListAdapterListener()
    private val adapter: AddressListAdapter = AddressListAdapter(adapterListener)

    override fun createScreenEvent() = AddressListScreenEvent()

    /**
     * Receives row actions from the adapter; as an inner class it calls back into this fragment's
     * router and presenter.
     */
    inner class AddressListAdapterListener : CarsAdapterListener<Address> {
        override fun edit(address: Address) {
            openEditor(address)
        }

        // Records the selection, sends selectAddress on a separate thread whose failures
        // runCatching swallows, and opens the editor without waiting for the reply.
        override fun onItemSelected(address: Address) {
            val cache = CarCache()
            cache.addressEvents().trackSelected(address.type, address.id)
            Thread {
                runCatching {
                    ApiClient.getInstance()
                            .selectAddress(address.id)
                            .execute()
                }
            }.start()
            openEditor(address)
        }

        override fun onItemRemoved(position: Int, address: Address) {
            // Only asks the presenter; the row leaves the adapter later, in onAddressRemoved, at
            // this same position.
            getPresenter()?.removeAddress(address, position)
        }

        private fun openEditor(address: Address) {
            val args = Bundle()

            // The edit flag, type and parcelled address open this address for editing; the add
            // button instead passes an empty bundle.
            args.putBoolean("edit", true)
            args.putString("ARGUMENT_KEY_TYPE", address.type)
            args.putParcelable("address", address)

            getRouter().openScreen(AddressFragment.newInstance(args))
        }
    }

    /*
    LifeCycle
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Presenter and binding are set here so that onViewCreated and later callbacks can read
        // them through getPresenter and getBinding.
        setPresenter(AddressListPresenter())
        setBinding(FragmentAddressListBinding.inflate(inflater, container, false))

        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with (getBinding()) {
            rvAddressList.addDivider()

            rvAddressList.adapter = adapter
            rvAddressList.setOnItemToucheListener()

            fab.onClick {
                // The button is hidden at once, and after 220 ms the blank editor opens with
                // animation and the button is shown again in that same delayed step.
                fab.hideButton()
                UiHandler().postDelayed(Runnable {
                    getRouter().withAnimation().openScreen(AddressFragment.newInstance(Bundle()))
                    fab.showButton(true)
                }, 220)
            }

            // The toolbar starts fully hidden until an empty-state change or showAddresses sets
            // it.
            setToolbarState(CarState.STATE_ALL_HIDDEN)
            rvAddressList.setListener(object : RecyclerViewEmptySupp.EmptyStateListener {
                override fun onEmptyStateChanged(isEmpty: Boolean) {
                    // An empty list hides everything; otherwise edit mode shows save and normal
                    // mode shows edit, e.g. two addresses while not editing give STATE_EDIT.
                    setToolbarState(
                            if (isEmpty)
                                CarState.STATE_ALL_HIDDEN
                            else
                                if (adapter.isEditMode())
                                    CarState.STATE_SAVE
                                else
                                    CarState.STATE_EDIT
                    )
                    // The fragment is registered as toolbar listener only while edit mode is on.
                    setToolbarListener(if (adapter.isEditMode()) this@AddressListFragment else null)
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from AddressFragment reloads the list.
        getPresenter()?.loadAddresses()
    }

    override fun onDestroyView() {
        with(getBinding()) {
            // Drops the empty-state listener, which holds a reference to this fragment, before the
            // view is destroyed.
            rvAddressList.setListener(null)
        }
        super.onDestroyView()
    }

    override fun showAddresses(addresses: ArrayList<Address>) {
        with(getBinding()) {
            rvAddressList.setEmptyView(emptyView)
        }
        adapter.setItems(addresses)
        refreshState()
    }

    override fun showLoading() {
        with(getBinding()) {
            pvPreloader.setVisibility(View.VISIBLE)
        }
    }

    override fun hideLoading() {
        with(getBinding()) {
            pvPreloader.setVisibility(View.GONE)
        }
    }

    /*
    AddressListView
     */

    override fun onAddressRemoved(address: Address, position: Int) {
        // Tracks the removal, shows a message and removes the row at the position the presenter
        // passes back from onItemRemoved.
        CarCache().addressChanges().trackRemoved(address)
        showMessage(2131886638)

        adapter.removeItem(position)
    }

    /**
     * Applies the same rule as the empty-state listener, but reads the adapter count and leaves
     * the toolbar listener unchanged.
     */
    private fun refreshState() {
        if (adapter.itemCount == 0) {
            setToolbarState(CarState.STATE_ALL_HIDDEN)
        } else {
            setToolbarState(
                    if (adapter.isEditMode())
                        CarState.STATE_SAVE
                    else
                        CarState.STATE_EDIT)
        }
    }

    /**
     * Returns the adapter and toolbar to normal mode and unregisters the fragment as toolbar
     * listener; used by delete and by the second menu item.
     */
    private fun exitEditMode() {
        adapter.setEditMode(false)
        setToolbarState(CarState.STATE_EDIT)
        setToolbarListener(null)
    }

    /*
    Toolbar Listener
     */

    override fun delete() {
        // Here the toolbar delete action only ends edit mode.
        exitEditMode()
    }

    override fun onSaveClick() {

    }

    override fun onEditClick() {

    }

    override fun createToolbarData(): ToolbarConfig.Builder {
        // Menu item ids are paired by index with the listeners below: the first enters edit mode,
        // the second leaves it.
        val buttons = listOf(
                2131361862,
                2131361869
        )

        val listeners = listOf<MenuItem.OnMenuItemClickListener>(
                MenuItem.OnMenuItemClickListener {
                    adapter.setEditMode(true)
                    setToolbarState(CarState.STATE_SAVE)
                    setToolbarListener(this@AddressListFragment)
                    // Returning false leaves the click unconsumed, so other handlers can still
                    // process it.
                    false },
                MenuItem.OnMenuItemClickListener {
                    exitEditMode()
                    false })

        return super.createToolbarData()
                .menu(2131623947)
                .menuItems(buttons, listeners)
                .title(getString(R.string.title_address))
    }

    companion object {

        /**
         * The given bundle becomes the fragment's arguments unchanged.
         */
        fun newInstance(args: Bundle): AddressListFragment {
            return AddressListFragment()
                    .apply {
                        arguments = args
                    }
        }
    }
}
