/*
 * Drives the project list screen, starting from a loading UiState. Each resume fetches projects on
 * the blocking dispatcher, then either fills the list or emits a snackbar effect, and clears
 * loading either way. A ProjectClick passed to onEvent reaches selectProject, which tracks the
 * choice, stores the project through the sync component and then emits navigation. State changes
 * are copies of the immutable UiState made through updateState, while one-off actions go out as
 * effects through emitEvent.
 */
package country.confirm

import androidx.lifecycle.SavedStateHandle

import analytics.event2.CountrySetEvent

import app.analytics.country.CountryEventTracker

import app.project.ProjectSync

import dispatchers.DispatcherProvider

import de.lanvivex.domain.project.data.ProjectEntityUI

import io.StateViewModel

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class ProjectListViewModel(
    private val projectInteractor: ProjectSync,
    private val analyticsTracker: CountryEventTracker,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<ProjectListViewModel.UiState, ProjectListViewModel.ProjectListEffect>(
    dispatcherProvider = dispatcherProvider,
    tracker = analyticsTracker,
    savedStateHandle = savedStateHandle,
) {

    /**
     * Kept as a field so createInitialState returns this same loading instance on every call.
     */
    private val initialState = UiState(
        isLoading = true,
    )

    override fun createInitialState(): UiState {

        return initialState
    }

    fun selectProject(project: ProjectEntityUI) {
        // The analytics event is sent synchronously before the coroutine starts, so it is recorded
        // even if the update later fails.
        analyticsTracker.onCountrySet(CountrySetEvent(project.country.code, project.projectId, project.alias))
        launchWithErrorLogging(dispatchers.blocking()) {
            projectInteractor.updateProject(project)
            // Runs only after updateProject returns, so if the update throws, no navigation effect
            // is emitted.
            emitEvent { ProjectListEffect.NavigateToMainActivity }
        }
    }

    fun onEvent(event: ProjectListEvent) {
        when (event) {
            is ProjectListEvent.ProjectClick -> selectProject(event.project)
        }
    }

    override fun onResume() {
        super.onResume()
        launchWithErrorLogging(dispatchers.blocking()) {
            // Loading ends whether the projects were fetched or not
            projectInteractor
                .fetchProjects()
                .onSuccess { projectList ->
                    updateState { copy(projectEntityUiList = projectList.toImmutableList()) }
                }
                .onFailure {
                    // The throwable's message may be null, and ShowSnackbar accepts a nullable
                    // String.
                    emitEvent { ProjectListEffect.ShowSnackbar(it.message) }
                }
            updateState { copy(isLoading = false) }
        }
    }

    data class UiState(
        val isLoading: Boolean = false,
        val projectEntityUiList: ImmutableList<ProjectEntityUI> = persistentListOf(),
    )

    sealed interface ProjectListEvent {

        data class ProjectClick(
            val project: ProjectEntityUI,
        ) : ProjectListEvent
    }

    sealed interface ProjectListEffect {

        data object NavigateToMainActivity : ProjectListEffect

        data class ShowSnackbar(val message: String?) : ProjectListEffect
    }
}
