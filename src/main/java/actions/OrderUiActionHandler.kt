package actions

import clipboardevents.ClipboardAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** The order details' actions that only the screen can carry out (copying to the clipboard). */
open class OrderUiActionHandler {

    /** One extra slot, so a copy doesn't wait while the screen is busy; with no collector it is dropped. */
    private val actions = MutableSharedFlow<ClipboardAction>(extraBufferCapacity = 1)

    fun actions(): Flow<ClipboardAction> = actions

    suspend fun copyText(label: String, text: String) {
        actions.emit(ClipboardAction.Copy(label, text))
    }
}
