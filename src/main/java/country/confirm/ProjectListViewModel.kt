package country.confirm

import androidx.lifecycle.SavedStateHandle

import analytics.event2.CountrySetEvent

import app.analytics.country.CountryEventTracker

import app.project.ProjectSync

import co.DispatcherProvider

import de.lanvivex.domain.project.data.ProjectEntityUI

import io.StateViewModel

import rj1.a_2
import rj1.b_2

class ProjectListViewModel(
    private val projectInteractor: ProjectSync,
    private val analyticsTracker: CountryEventTracker,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<ProjectListViewModel.UiState, ProjectListViewModel.ProjectListEvent, ProjectListViewModel.ProjectListEffect>(
    dispatcherProvider = dispatcherProvider,
    analyticsTracker = analyticsTracker,
    savedStateHandle = savedStateHandle,
) {

    /**
     * Starting with isLoading true keeps the screen in its loading state until the first fetch in
     * onResume finishes.
     */
    private val initialState = UiState(
        isLoading = true,
    )

    override fun createInitialState(): UiState {

        return initialState
    }

    fun selectProject(project: ProjectEntityUI) {
        // Tracked before the coroutine starts, so the event is recorded even if updateProject
        // later fails.
        analyticsTracker.track(CountrySetEvent(project.country.code, project.projectId, project.alias))
        launchWithErrorLogging(dispatcherProvider.dispatcher()) {
            projectInteractor.updateProject(project)
            // Emitted only after updateProject returns; an exception from it skips navigation.
            emitEvent { ProjectListEffect.NavigateToMainActivity }
        }
    }

    override fun onEvent(event: ProjectListEvent) {
        when (event) {
            is ProjectListEvent.ProjectClick -> selectProject(event.project)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is fetched again each time the screen returns.
        launchWithErrorLogging(dispatcherProvider.dispatcher()) {
            // Loading ends whether the projects were fetched or not
            projectInteractor
                .fetchProjects()
                .onSuccess { projectList ->
                    updateState { copy(projectEntityUiList = a_2.c(projectList)) }
                }
                .onFailure {
                    // The message may be null, which ShowSnackbar accepts; the previous list stays
                    // in state.
                    emitEvent { ProjectListEffect.ShowSnackbar(it.message) }
                }
            updateState { copy(isLoading = false) }
        }
    }

    data class UiState(
        val isLoading: Boolean = false,
        val projectEntityUiList: b_2<ProjectEntityUI> = a_2.a(),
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
