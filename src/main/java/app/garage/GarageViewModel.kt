package app.garage

import app.listitem.ListItem
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The profile menu's screen state, bound to fragment_garage: the rows of the menu list.
 */
class GarageViewModel {
    val items = MutableStateFlow<List<ListItem>>(emptyList())
}
