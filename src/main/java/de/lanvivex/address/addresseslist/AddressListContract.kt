package de.lanvivex.address.addresseslist

import app.address.navigation.Destination
import app.toolbar.ToolbarState
import de.lanvivex.domain.address.data.AddressUI
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface AddressListContract {

    /**
     * The address list's state as the screen reads it: the values its layout binds (progress, the empty
     * state, edit mode, the addresses) and the one-off events the fragment collects.
     */
    interface AddressListViewModel {
        val progress: StateFlow<Boolean>
        val loading: StateFlow<Boolean>
        val isInEditMode: StateFlow<Boolean>
        val items: StateFlow<List<AddressUI>>
        val message: SharedFlow<Int>

        fun navigationEvents(): SharedFlow<Destination>
        fun textMessages(): SharedFlow<String>
        fun toolbarEvents(): StateFlow<ToolbarState>
    }
}
