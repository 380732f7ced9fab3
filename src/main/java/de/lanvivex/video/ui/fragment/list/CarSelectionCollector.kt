/*
 * Reacts to each emitted current car by resetting the list when the car differs from the stored
 * one. It then reloads only if paging sits on the first page, so a repeated emission of the same
 * car after later pages have loaded fetches nothing.
 */
package de.lanvivex.video.ui.fragment.list

import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.video.ui.fragment.list.VideoListViewModel.Companion.FILTER_ALL
import kotlinx.coroutines.flow.FlowCollector

class CarSelectionCollector(private val viewModel: VideoListViewModel) : FlowCollector<UserCarUI?> {

   suspend fun handleCarSelected(ui: UserCarUI?) {
        val sameCar = ui?.id == viewModel.state.selectedCarId.value
        viewModel.state.carChanged.value = !sameCar
       viewModel.state.selectedCarId.value = ui?.id
        if (!sameCar) {
            viewModel.state.currentPage.value = 1
           viewModel.state.videos.value = emptyList()
           viewModel.state.selectedFilterType.value = FILTER_ALL
            viewModel.getSavedStateHandle()[FILTER_SELECTION] = FILTER_ALL
        }

        // True after any car change because of the reset above, and on a same-car emission before
        // any page has advanced (currentPage starts at 1); it re-applies selectedFilter, rebuilds
        // the chips and loads.
        if (viewModel.state.currentPage.value == 1) {
           viewModel.state.selectedFilterType.value = viewModel.selectedFilter
            viewModel.buildFilterItems()
            viewModel.loadVideos()
        }
    }

    override suspend fun emit(value: UserCarUI?) {
        handleCarSelected(value)
    }


}
