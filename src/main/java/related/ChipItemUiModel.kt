package related

import app.list.ListItem
import kotlinx.coroutines.Deferred

/**
 * A block of the product card that loads its content later: the block's view waits on the UI
 * models and the data models it is handed.
 */
interface ChipItemUiModel : ListItem {
    val uiModelDeferred: Deferred<*>
    val dataModelDeferred: Deferred<*>
}
