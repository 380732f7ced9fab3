/*
 * Backs an address list screen: it collects addresses from the use case and keeps every piece of
 * screen state in a private inner ListState made of flows, which the UI reads through the
 * read-only AddressListState view. Loading starts from onStart. Each load or delete result updates
 * the list, progress, empty flag, edit mode and toolbar state together. Delete, edit mode and
 * navigation calls write to the same ListState, so the UI only observes flows and never calls
 * setters.
 */
package de.lanvivex.address.addresseslist

import app.address3.AddressTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dispatchers.DispatcherProvider
import de.lanvivex.domain.address.data.AddressUI
import app.address6.AddressUseCase
import io.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.address.navigation.AddressNavigator
import app.address.navigation.Destination
import result.onEmptyResult
import app.toolbar.ToolbarState

class AddressListViewModel(
    private val addressesInteractor: AddressUseCase,
    private val resProvider: AddressListResources,
    private val navigator: AddressNavigator,
    private val analyticsTracker: AddressTracker,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(
    dispatcherProvider,
    analyticsTracker,
    savedStateHandle
) {

    /**
     * Although this is lazy, listState below reads state during construction, so ListState is
     * built while the view model is being initialised. That works only because navigator is a
     * constructor property and is already set.
     */
    private val stateHolder = lazy {
        ListState()
    }

    private val state: ListState by stateHolder

    /**
     * This is an upcast of the same object, so the UI sees StateFlow and SharedFlow types while
     * this class keeps writing through the mutable fields of state.
     */
    val listState = state as AddressListState

    fun state(): AddressListContract.AddressListViewModel = listState

    private fun removeAddress(address: AddressUI) {
        // The list is copied so the StateFlow gets a new instance. remove drops only the first
        // element equal to address. If nothing matches, the new list equals the old one and
        // collectors see no emission.
        state.addresses.update { current -> current.toMutableList().apply { remove(address) } }
    }

    // load all addresses
    fun loadAddresses() {
        // Collection runs on the io dispatcher. flowOn moves only the upstream observeAddresses
        // work onto default.
        viewModelScope.launch(dispatchers.io()) {
            addressesInteractor.observeAddresses()
                .flowOn(dispatchers.default())
                .onStart {
                    setProgress(true)
                }
                .onCompletion {
                    setProgress(false)
                }
                .collectLatest {
                    // On success the toolbar goes from hidden to EDIT, so the first non-empty load
                    // shows the edit action. Any other state, such as SAVE while editing, is kept.
                    it.onSuccess { list ->
                        state.addresses.value = list
                        setProgress(false)
                        setDeleting(false)
                        setInEditMode(state.isInEditMode.value)
                        setToolbarState(resolveToolbarState())
                    }
                        // an empty result clears the list and shows the empty state
                        .onEmptyResult {
                            state.addresses.value = arrayListOf()
                            setDeleting(true)
                            setProgress(false)
                            setInEditMode(false)
                            setToolbarState(ToolbarState.STATE_ALL_HIDDEN)
                        }.onFailure {
                            showError(it.message)
                            setProgress(false)
                            setInEditMode(false)
                            setToolbarState(ToolbarState.STATE_ALL_HIDDEN)
                        }
                }
        }
    }

    /**
     * This only ever hides the toolbar. A non-empty list leaves the toolbar unchanged.
     */
    fun updateToolbarIfEmpty() {
        if (state.addresses.value.isEmpty()) {
            setToolbarState(ToolbarState.STATE_ALL_HIDDEN)
        }
    }

    // Nav functions
    fun onAddressSelected(address: AddressUI) {
        // The change is tracked before navigating, so tracking sees the selected address.
        analyticsTracker.onAddressChanged(address)
        navigator.editAddress(address)
    }

    fun onAddAddressClick() {
        navigator.addNewAddress()
    }

    fun onDeleteAddress(address: AddressUI) {
        launchWithErrorLogging(dispatchers.io()) {
            addressesInteractor.deleteAddress(address)
                .flowOn(dispatchers.default())
                .onStart {
                    setProgress(true)
                }
                .onCompletion {
                    setProgress(false)
                }
                .collectLatest {
                    // The list is updated before the emptiness checks because they read it. For
                    // example, deleting the only address leaves an empty list, hides the toolbar,
                    // sets deleting to true and calls onRelease.
                    it.onSuccess { address ->
                        removeAddress(address)
                        showMessage(resProvider.successMessageRes())
                        updateToolbarIfEmpty()
                        setDeleting(state.addresses.value.isEmpty())
                        if (state.addresses.value.isEmpty()) onRelease()
                    }
                    // This runs separately from onSuccess on the same result, so only a failure
                    // shows an error.
                    it.onFailure {
                        showError(it.message)
                    }
                }
        }
    }

    fun enterEditMode() {
        setInEditMode(true)
        setToolbarState(ToolbarState.STATE_SAVE)
        onReset()
    }

    fun exitEditMode() {
        setInEditMode(false)
        setToolbarState(ToolbarState.STATE_EDIT)
        onRelease()
    }

    // State management
    private fun showMessage(message: Int) {
        // With extraBufferCapacity 1 and no replay, tryEmit does not suspend. When there is no
        // collector, the message is lost.
        state.message.tryEmit(message)
    }

    /**
     * ALL_HIDDEN resolves to EDIT, and any other value is returned unchanged.
     */
    private fun resolveToolbarState() = if (state.toolbarState.value == ToolbarState.STATE_ALL_HIDDEN) {
        ToolbarState.STATE_EDIT
    } else {
        state.toolbarState.value
    }

    private fun setInEditMode(inEditMode: Boolean) {
        state.isInEditMode.value = inEditMode
    }

    private fun setToolbarState(toolbarState: ToolbarState) {
        state.toolbarState.value = toolbarState
    }

    private fun setDeleting(show: Boolean) {
        state.deleting.value = show
    }

    private fun showError(message: String?) {
        // A null message shows nothing.
        message?.let { state.errorText.tryEmit(it) }
    }

    private fun setProgress(show: Boolean) {
        state.progress.value = show
    }

    /**
     * Addresses are reloaded each time the screen starts.
     */
    override fun onStart() {
        super.onStart()
        loadAddresses()
    }

    /**
     * It is an inner class so it can read navigator for destinations.
     */
    inner class ListState : AddressListState {
        override val addresses: MutableStateFlow<List<AddressUI>> =
            MutableStateFlow(arrayListOf())

        override val message: MutableSharedFlow<Int> =
            MutableSharedFlow(extraBufferCapacity = 1)

        override val errorText: MutableSharedFlow<String> =
            MutableSharedFlow(extraBufferCapacity = 1)

        override val progress: MutableStateFlow<Boolean> =
            MutableStateFlow(false)

        override val deleting: MutableStateFlow<Boolean> =
            MutableStateFlow(false)

        override val isInEditMode: MutableStateFlow<Boolean> =
            MutableStateFlow(false)

        override val toolbarState: MutableStateFlow<ToolbarState> =
            MutableStateFlow(ToolbarState.STATE_ALL_HIDDEN)

        override val destinations: SharedFlow<Destination> = navigator.destinations

        // The layout shows its empty view on this: the deleting flag is set whenever the list is known
        // to be empty.
        override val loading: StateFlow<Boolean> get() = deleting
        /**
         * items is the addresses flow under the contract's name, not a separate copy.
         */
        override val items: StateFlow<List<AddressUI>> get() = addresses

        /**
         * These accessors return the same flow instances as the properties, so either form
         * observes identical events.
         */
        override fun navigationEvents(): SharedFlow<Destination> = destinations
        override fun textMessages(): SharedFlow<String> = errorText
        override fun toolbarEvents(): StateFlow<ToolbarState> = toolbarState
    }

    /**
     * It narrows ListState's mutable flows to read-only types and adds the fields that the
     * contract does not declare.
     */
    interface AddressListState : AddressListContract.AddressListViewModel {
        val addresses: StateFlow<List<AddressUI>>
        override val message: SharedFlow<Int>
        val errorText: SharedFlow<String>
        override val progress: StateFlow<Boolean>
        val deleting: StateFlow<Boolean>
        override val isInEditMode: StateFlow<Boolean>
        val toolbarState: StateFlow<ToolbarState>
        val destinations: SharedFlow<*>
    }
}
