package de.lanvivex.product.ui.fragment.hazard

import analytics.Tracker
import androidx.lifecycle.SavedStateHandle
import dispatchers.DispatcherProvider
import de.lanvivex.domain.product.data.model.HazardUI
import de.lanvivex.product.mapper.HazardUIModelMapper
import app.usecase.HazardProductLoader
import io.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import locator.ServiceLocator
import app.data.mapping.MapperModule
import hazard.Hazard
import app.navigation4.NavigationAction

internal class HazardViewModel(
    dispatch: DispatcherProvider,
    private val tracker: Tracker,
    savedState: SavedStateHandle,
    private val hazardInteractor: HazardProductLoader
) : BaseViewModel(dispatch, tracker, savedState) {
    /**
     * The id is read from the saved state under the key hazard_product_id, with 0L given as the
     * default.
     */
    private val productId: Long by savedStateProperty("hazard_product_id", 0L)

    private val state by lazy { HazardStateImpl() }

    /**
     * This lazy is unsynchronized, and it is first read inside the success callback of loadHazard.
     */
    private val mapper: HazardUIModelMapper by lazy(LazyThreadSafetyMode.NONE) {
        // created before the mapper is looked up
        MapperModule()
        ServiceLocator.getMapper(HazardUIModelMapper::class.java)
    }
    /**
     * Consumers get a read-only view of the same flows that the view model writes through state.
     */
    val hazardState: HazardState = state

    private fun hideLoading() {
        state.loading.value = false
    }

    private fun loadHazard() {
        launchWithErrorLogging(dispatchers.background()) {
            // On success the DTO is mapped and published as content; on failure the throwable's
            // message, if any, goes to messages.
            hazardInteractor.loadHazardProduct(productId).onSuccess { dto: HazardUI ->
                setHazard(mapper.toHazardModel(dto))
            }.onFailure { throwable ->
                throwable.message.publishError()
            }

            // This runs after either branch, so loading changes from true to false once per load.
            hideLoading()
        }
    }

    private fun setHazard(hazard: Hazard) {
        state.content.value = hazard
    }

    private fun String?.publishError() {
        // A null message emits nothing; tryEmit does not suspend, and it drops the value when the
        // buffer is full.
        this?.let(state.messages::tryEmit)
    }

    override fun onInit() {
        tracker.trackWasOpen()
        state.events.tryEmit(NavigationAction.NavigateBack())
    }

    /** The close icon or the back press: the screen is left. */
    fun onCloseRequested() {
        state.events.tryEmit(NavigationAction.NavigateBack())
    }

    override fun onCreate() {
        super.onCreate()
        // The load starts only after the base class has finished onCreate.
        loadHazard()
    }

    private inner class HazardStateImpl : HazardState {
        /**
         * Loading starts at true, so the screen shows loading until the first result arrives.
         */
        override val loading = MutableStateFlow(true)
        /**
         * With no replay, a message emitted before anyone collects is lost.
         */
        override val messages = MutableSharedFlow<Any>(extraBufferCapacity = 1)
        /**
         * Content stays null until a load succeeds.
         */
        override val content = MutableStateFlow<Hazard?>(null)
        override val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    }

    interface HazardState {
        val events: SharedFlow<Any>
        val messages: SharedFlow<Any>
        val loading: StateFlow<Boolean>
        val content: StateFlow<Hazard?>
    }
}
