/*
 * Lists the user's saved addresses and lets them switch the list between a read-only edit state
 * and an editable save state, or open the add/edit address screen. The presenter pushes results in
 * through showAddresses, showEmpty, onAddressRemoved and the progress callbacks. The toolbar state
 * (all hidden, edit or save) comes from the item count, the adapter's editable flag and the list's
 * empty-state callback. The adapter is created only in setupRecyclerView during onViewCreated, so
 * every path that touches it relies on that having run.
 */
package de.lanvivex.address.ui.fragment

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import de.lanvivex.address.analytics.screen.AddressListScreen
import de.lanvivex.address.ui.fragment.addedit.AddressFragment
import de.lanvivex.base.AutoClearedValue
import de.lanvivex.core.models.entity.address.AddressEntity
import de.lanvivex.ui.component.recyclerview.RecyclerViewEmptySupp
import de.lanvivex.ui.component.toolbar.ToolbarFragment
import de.lanvivex.ui.component.toolbar.ToolbarState
import java.util.ArrayList
import unnamed.AddressDrawables
import unnamed.AddressIds
import unnamed.AddressLayouts
import unnamed.AddressListAdapter
import unnamed.AddressListPresenter
import unnamed.AddressListPresenterImpl
import unnamed.AddressListView
import unnamed.AddressMenus
import unnamed.AddressStrings
import unnamed.BaseScreen
import unnamed.CancelListener
import unnamed.ContextResources
import ui.recycler.decor.DividerDecoration
import unnamed.FragmentAddressListBinding
import unnamed.Injectable
import unnamed.ItemActionListener
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.onSingleClick

@Injectable
internal class AddressListFragment :
    ToolbarFragment<AddressListPresenter, FragmentAddressListBinding>(),
    AddressListView,
    CancelListener {

    override val screen: BaseScreen = AddressListScreen()
    override val layoutResId = AddressLayouts.fragment_address_list
    /**
     * Assigned only in setupRecyclerView; reads before onViewCreated have no adapter to use.
     */
    private var adapter: AddressListAdapter by AutoClearedValue()

    override fun createPresenter() = AddressListPresenterImpl()

    /**
     * The two ids pair by position with the two listeners: action_edit makes rows editable and
     * switches to the save state, action_save returns to the edit state. Both return false, so the
     * click is not reported as consumed.
     */
    override fun createToolbarDataBuilder(): ToolbarData.Builder =
        super.createToolbarDataBuilder()
            .state(AddressMenus.edit)
            .items(
                listOf(AddressIds.action_edit, AddressIds.action_save),
                listOf(
                    MenuItem.OnMenuItemClickListener {
                        adapter.setEditable(true)
                        updateToolbarState(ToolbarState.STATE_SAVE)
                        // Passes the fragment itself, which implements CancelListener;
                        // resetToEditState and the empty-state callback pass null to undo it.
                        updateCoordinatorStyle(this)
                        false
                    },
                    MenuItem.OnMenuItemClickListener {
                        resetToEditState()
                        false
                    }
                )
            )
            .title(getString(AddressStrings.title_address))

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // An empty Bundle opens the address screen without the edit flag, type or address that
        // openFragment supplies.
        attachmentImpl().fab.onSingleClick { openNewAddressFragment() }
        // Toolbar stays hidden until data arrives; showAddresses recomputes the state.
        updateToolbarState(ToolbarState.STATE_ALL_HIDDEN)
        setupRecyclerView()
    }

    @Throws(NullPointerException::class)
    override fun onCancel() {
        // Cancelling leaves edit mode the same way the save item does.
        resetToEditState()
    }

    override fun onAddressRemoved(position: Int) {
        toast(AddressStrings.message_remove)
        // The position is the one the listener passed to presenter.removeAddress.
        adapter.removeItem(position)
    }

    override fun showEmpty() {
        // Routing through showAddresses gives the empty case the same empty view and hidden
        // toolbar as any other empty list.
        val addressesList = emptyList<AddressEntity>()
        showAddresses(addressesList)
    }

    override fun hideProgress(code: Int) {
        // The code argument is ignored; show and hide act on the single progress view.
        attachmentImpl().progress.setVisibility(View.GONE)
    }

    override fun showProgress(code: Int) {
        attachmentImpl().progress.setVisibility(View.VISIBLE)
    }

    override fun showAddresses(addresses: List<AddressEntity>) {
        attachmentImpl().rvAddressList.setEmptyView(attachmentImpl().emptyView)
        // The list is copied into a new ArrayList before it is handed to the adapter.
        adapter.set(addresses.toCollection(ArrayList()))
        updateToolbarState()
    }

    private fun setupRecyclerView() {
        adapter = AddressListAdapter(listener)
        val dividerDecoration = ContextResources.getDrawable(requireContext(), AddressDrawables.line_divider_left_margin_16)
        // The divider is drawn with a drawable that has a 16 left margin.
        attachmentImpl().rvAddressList.setItemDecoration(DividerDecoration(attachmentImpl().rvAddressList, dividerDecoration))
        adapter.setEditable(false)
        attachmentImpl().rvAddressList.setAdapter(adapter)
        attachmentImpl().rvAddressList.setOnItemToucheListener()
        // When hide is true all toolbar items are hidden; otherwise the state follows the editable
        // flag. The coordinator style points at this fragment only while editing with nothing
        // selected, e.g. editable with one selected row gives STATE_SAVE and a null style.
        attachmentImpl().rvAddressList.setListener(object : RecyclerViewEmptySupp.EmptyStateListener {
            override fun onEmptyStateChanged(hide: Boolean) {
                updateToolbarState(
                    when {
                        hide -> ToolbarState.STATE_ALL_HIDDEN
                        adapter.isEditable -> ToolbarState.STATE_SAVE
                        else -> ToolbarState.STATE_EDIT
                    }
                )
                updateCoordinatorStyle(if (adapter.isEditable && !adapter.hasSelectedItems()) this@AddressListFragment else null)
            }
        })
    }

    /**
     * A property initialised at construction, so it already exists when setupRecyclerView passes
     * it to the adapter.
     */
    private val listener: ItemActionListener<AddressEntity> = object : ItemActionListener<AddressEntity>() {
        override fun onRemove(position: Int, address: AddressEntity) {
            presenter.removeAddress(address, position)
        }

        override fun onClick(address: AddressEntity) {
            openFragment(address)
        }

        override fun onSelect(address: AddressEntity) {
            presenter.selectAddress(address)
            // Selecting notifies the presenter first, then opens the same edit screen as a plain
            // click.
            openFragment(address)
        }

        fun openFragment(item: AddressEntity) {
            // Arguments mark edit mode and carry the address type and the address itself as a
            // Parcelable.
            val bundle = Bundle()
            bundle.putBoolean("edit", true)
            bundle.putString("ARGUMENT_KEY_TYPE", item.type)
            bundle.putParcelable("address", item)
            router.navigate(AddressFragment.newInstance(bundle))
        }
    }

    private fun openNewAddressFragment() {
        router.navigate(de.lanvivex.address.ui.fragment.addedit.AddressFragment.newInstance(Bundle()))
    }

    private fun updateToolbarState() {
        // With zero items editing is switched off, the coordinator style is cleared and all items
        // are hidden; with, say, three items and editing on, STATE_SAVE is shown.
        if (adapter.getItemCount() == 0) {
            adapter.setEditable(false)
            updateCoordinatorStyle(null)
            updateToolbarState(ToolbarState.STATE_ALL_HIDDEN)
        } else {
            updateToolbarState(if (adapter.isEditable) ToolbarState.STATE_SAVE else ToolbarState.STATE_EDIT)
        }
    }

    private fun resetToEditState() {
        // Turning editing off before the toolbar switches keeps the rows and the toolbar in the
        // same state.
        adapter.setEditable(false)
        updateToolbarState(ToolbarState.STATE_EDIT)
        updateCoordinatorStyle(null)
    }

    companion object {
        /**
         * The extras become the fragment's arguments unchanged.
         */
        fun newInstance(extras: Bundle): AddressListFragment {
            val addressListFragment = AddressListFragment()
            addressListFragment.arguments = extras
            return addressListFragment
        }
    }
}
