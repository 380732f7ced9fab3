/*
 * Holds the projects screen state and reloads the project list on every resume. It starts in a
 * loading state and fetches projects on the background dispatcher. A successful list goes into
 * UiState, while a failure's message goes out as a snackbar effect; in both cases the loading flag
 * is cleared last.
 */
package projects

import androidx.lifecycle.SavedStateHandle
import app.project.ProjectSync
import dispatchers.DispatcherProvider
import io.StateViewModel
import de.lanvivex.domain.project.data.ProjectEntityUI
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class ProjectsViewModel(
    private val projectInteractor: ProjectSync,
    private val analyticsTracker: AnalyticsTracker,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<ProjectsViewModel.UiState, ProjectsViewModel.UiEffect>(
    dispatcherProvider,
    analyticsTracker,
    savedStateHandle
) {

    override fun createInitialState() = UiState(isLoading = true)

    override fun onResume() {
        super.onResume()
        launchWithErrorLogging(dispatchers.background()) {
            val projectsResult = projectInteractor.fetchProjects()

            if (projectsResult.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked first; a failed
                // result skips this block and keeps the previous list.
                val projects = projectsResult.getOrThrow()

                updateState {
                    copy(projects = projects.toImmutableList())
                }
            }
            val projectsError = projectsResult.exceptionOrNull()
            if (projectsError != null) {
                emitEvent { UiEffect.ShowSnackbar(projectsError.message) }
            }
            // Runs after both success and failure, so loading ends even when the fetch fails.
            updateState {
                copy(isLoading = false)
            }
        }
    }

    data class UiState(
        val isLoading: Boolean = false,
        val projects: ImmutableList<ProjectEntityUI> = persistentListOf(),
        val selectedCountryIndex: Int = -1
    )

    interface UiEffect {
        /**
         * The message is nullable because an exception's message may be null.
         */
        data class ShowSnackbar(val message: String?) : UiEffect
    }
}
