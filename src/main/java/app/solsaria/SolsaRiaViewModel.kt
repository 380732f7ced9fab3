/*
 * Drives a screen that lists projects and lets the user switch the selected one. On each resume it
 * fetches the current project and the project list in parallel on the IO dispatcher, writes each
 * success into UiState, reports each failure as a snackbar event, and then clears the loading
 * flag. A project click tracks an analytics event, updates state and storage, persists the choice
 * and emits a navigation event carrying both the old and the new project.
 */
package app.solsaria

import app.project.ProjectSync
import androidx.lifecycle.SavedStateHandle
import dispatchers.DispatcherProvider
import de.lanvivex.domain.project.data.ProjectEntityUI
import io.StateViewModel
import app.prefs2.KeyValueStorage
import analytics.event2.CountryChangeEvent
import app.analytics.country.CountryChangeEventTracker
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async

internal class SolsaRiaViewModel(
    private val storage: KeyValueStorage,
    private val projectInteractor: ProjectSync,
    private val analyticsTracker: CountryChangeEventTracker,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : StateViewModel<SolsaRiaViewModel.UiState, SolsaRiaViewModel.NavigationEvent>(
    dispatcherProvider,
    analyticsTracker,
    savedStateHandle
) {

    /**
     * Loading starts true so the screen shows progress until the fetches in onResume finish.
     */
    override fun createInitialState(): UiState = UiState(isLoading = true)

    fun onBackPressed() {
        emitEvent { NavigationEvent.NavigateBack }
    }

    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.ProjectClick -> selectProject(event.project)
            is UiEvent.BackClick -> onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        launchWithErrorLogging(dispatchers.main()) {
            // Both requests are started before either result is awaited.
            val projectDeferred = async(dispatchers.io()) { projectInteractor.fetchProject() }
            val projectsDeferred = async(dispatchers.io()) { projectInteractor.fetchProjects() }
            // Results are awaited in order, and a failure only emits an event rather than
            // throwing, so a failed first fetch does not stop the list result from being applied.
            projectDeferred.await()
                .onSuccess { project -> updateState { copy(selectedProject = project) } }
                .onFailure { exception -> emitEvent { NavigationEvent.ShowSnackbar(exception.message) } }

            projectsDeferred.await()
                .onSuccess { projects -> updateState { copy(projectEntityUiList = projects.toImmutableList()) } }
                .onFailure { exception -> emitEvent { NavigationEvent.ShowSnackbar(exception.message) } }
            // Reached after both awaits whatever their outcome, so loading ends even when both
            // fetches fail.
            updateState { copy(isLoading = false) }
        }
    }

    private fun selectProject(project: ProjectEntityUI) {
        // Clicks are ignored while no project is selected, for example before the first fetch
        // succeeds, so no analytics, storage write or navigation happens then.
        val oldProject = state.value.selectedProject ?: return
        analyticsTracker.trackCountryChange(CountryChangeEvent(project.country.code, project.projectId, project.alias))
        launchWithErrorLogging(dispatchers.io()) {
            updateState { copy(selectedProject = project) }
            storage.setBoolean("PREF_BANNER_EXPANDED", true)
            projectInteractor.updateProject(project)
            // Emitted only after updateProject returns, so navigation follows the stored change.
            emitEvent {
                NavigationEvent.NavigateOnCountrySelect(
                    oldProject = oldProject,
                    newProject = project
                )
            }
        }
    }

    data class UiState(
        val isLoading: Boolean = false,
        val projectEntityUiList: ImmutableList<ProjectEntityUI> = persistentListOf(),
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
         * The message can be null because exception messages are nullable.
         */
        data class ShowSnackbar(val message: String?) : NavigationEvent
    }
}
