package app.chat4

import beldaza.DaldarioEngineState
import kotlinx.coroutines.flow.StateFlow

/**
 * The Daldario chat engine as the screens see it: the state of its session.
 */
interface DaldarioEngine {
    val state: StateFlow<DaldarioEngineState>
}
