package app.solsaria

import app.project.ProjectSync
import androidx.lifecycle.SavedStateHandle
import dispatchers.DispatcherProvider
import de.lanvivex.domain.project.data.ProjectEntityUI
import io.StateViewModel
import app.prefs2.KeyValueStorage
import analytics.event2.CountryChangeEvent
import ko.asyncResult
import app.analytics.country.CountryChangeEventTracker
import rj1.ItemList
import rj1.emptyItemList
import rj1.toItemList

internal class SolsaRiaViewModel(
    private val storage: KeyValueStorage,
    private val projectInteractor: ProjectSync,
    private val analyticsTracker: CountryChangeEventTracker,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : StateViewModel<SolsaRiaViewModel.UiState, SolsaRiaViewModel.UiEvent, SolsaRiaViewModel.NavigationEvent>(
    dispatcherProvider,
    analyticsTracker,
    savedStateHandle
) {

    override val state: UiState = UiState(isLoading = true)

    fun onBackPressed() {
        postEffect { NavigationEvent.NavigateBack }
    }

    override fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.ProjectClick -> selectProject(event.project)
            is UiEvent.BackClick -> onBackPressed()
        }
    }

    /**
     * Runs on every resume, so the list and the current project are reloaded each time.
     */
    override fun onResume() {
        super.onResume()
        launchWithErrorLogging(dispatchers.main()) {
            // Both requests are started before either result is awaited.
            val projectDeferred = this@SolsaRiaViewModel.asyncResult(
                this@SolsaRiaViewModel,
                dispatchers.io(),
                block = projectInteractor::getCurrentProject
            )
            val projectsDeferred = this@SolsaRiaViewModel.asyncResult(
                this@SolsaRiaViewModel,
                dispatchers.io(),
                block = projectInteractor::getAllProjects
            )
            // Each result is handled on its own. One failure still applies the other, and two
            // failures post two snackbars.
            projectDeferred.await()
                .onSuccess { project -> updateState { it.copy(selectedProject = project) } }
                .onFailure { exception -> postEffect { NavigationEvent.ShowSnackbar(exception.message) } }

            projectsDeferred.await()
                .onSuccess { projects -> updateState { it.copy(projectEntityUiList = projects.toItemList()) } }
                .onFailure { exception -> postEffect { NavigationEvent.ShowSnackbar(exception.message) } }
            // Cleared only after both results are handled, whether they succeeded or failed.
            updateState { it.copy(isLoading = false) }
        }
    }

    private fun selectProject(project: ProjectEntityUI) {
        // If no current project has loaded yet, the click is dropped: nothing is tracked, stored
        // or navigated. The old project is read here, before the state changes below.
        val oldProject = events.value.selectedProject ?: return
        // Tracked before the save starts, so the change is recorded even if updateProject fails.
        analyticsTracker.trackCountryChange(CountryChangeEvent(project.country.code, project.projectId, project.alias))
        launchWithErrorLogging(dispatchers.io()) {
            updateState { it.copy(selectedProject = project) }
            storage.setBoolean("PREF_BANNER_EXPANDED", true)
            projectInteractor.updateProject(project)
            // Posted only after updateProject returns, so the next screen sees the new project
            // already stored.
            postEffect {
                NavigationEvent.NavigateOnCountrySelect(
                    oldProject = oldProject,
                    newProject = project
                )
            }
        }
    }

    data class UiState(
        val isLoading: Boolean = false,
        val projectEntityUiList: ItemList = emptyItemList(),
        val selectedProject: ProjectEntityUI? = null,
    )

    sealed interface UiEvent {
        data object BackClick : UiEvent

        data class ProjectClick(val project: ProjectEntityUI) : UiEvent
    }

    sealed interface NavigationEvent {
        data object NavigateBack : NavigationEvent
        data class NavigateOnCountrySelect(
            val oldProject: ProjectEntityUI,
            val newProject: ProjectEntityUI
        ) : NavigationEvent
        /**
         * Nullable because exception messages may be null.
         */
        data class ShowSnackbar(val message: String?) : NavigationEvent
    }
}
