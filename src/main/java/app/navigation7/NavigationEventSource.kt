/*
 * Turns navigation requests into Destination values published on a shared flow. Each open method
 * builds the argument Bundle and emits without suspending.
 */
package app.navigation7

import androidx.core.os.bundleOf
import de.lanvivex.domain.trophy.data.TrophyUi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class NavigationEventSource {

    /**
     * One extra buffer slot lets tryEmit hand an event over while a collector is busy; a second
     * pending event makes tryEmit return false, and that event is lost.
     */
    private val eventChannel = MutableSharedFlow<Destination>(extraBufferCapacity = 1)
    val eventFlow = eventChannel.asSharedFlow()

    fun openPlusInfo() {
        eventChannel.tryEmit(Destination.PlusInfo(params = bundleOf()))
    }

    fun openTrophyDetailsById(trophyId: Int) {
        eventChannel.tryEmit(Destination.TrophyDetails(params = bundleOf("trophyId" to trophyId)))
    }

    fun openTrophyDetails(trophy: TrophyUi) {
        eventChannel.tryEmit(Destination.TrophyDetails(params = bundleOf("trophy" to trophy)))
    }
}
