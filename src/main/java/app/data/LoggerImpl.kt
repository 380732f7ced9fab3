package app.data

import app.ui.state.ModeController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the shared mode count (the chat service sets it, the profile menu reads it) and emits each
 * new value to the flow's collectors; starts at 0.
 */
class LoggerImpl : ModeController {

    private val modeFlow = MutableStateFlow(0)

    override fun setMode(mode: Int) {
        modeFlow.value = mode
    }

    override fun getMode(): Int = modeFlow.value

    override fun getDataSource(): Flow<Int> = modeFlow
}
