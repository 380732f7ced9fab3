/*
 * Shows the list of projects (countries) from SolsaRiaViewModel, with a spinner while loading, and
 * forwards clicks and the back press to the view model as UI events. Its one-shot navigation
 * events come back through eventFlow: go back, report the chosen project together with the
 * previous one, or show a snackbar message.
 */
package app.solsaria

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.country.ui.CountriesList
import app.country.ui.CountryCollapseTopBar
import app.res.StringResources
import de.lanvivex.domain.project.data.ProjectSelectionModel
import io.ObserveEffects
import kotlinx.coroutines.launch

/**
 * The country (project) picker: the projects with the current one marked; a click stores the new
 * project and hands the old and new one to onProjectSelected.
 */
@Composable
internal fun countrySelectRoute(
    onBackPressed: () -> Unit,
    onProjectSelected: (ProjectSelectionModel) -> Unit,
    viewModel: SolsaRiaViewModel,
) {
    val context = LocalContext.current
    // Recomposes on each new view state; collection pauses while the lifecycle is below STARTED.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    // showSnackbar suspends until the snackbar is gone, so each one runs in a coroutine of this
    // scope, which is cancelled when the route leaves composition.
    val scope = rememberCoroutineScope()

    ObserveEffects(viewModel.eventFlow) { effect ->
        when (effect) {
            SolsaRiaViewModel.NavigationEvent.NavigateBack -> onBackPressed()
            is SolsaRiaViewModel.NavigationEvent.NavigateOnCountrySelect ->
                onProjectSelected(ProjectSelectionModel(effect.newProject, effect.oldProject))
            is SolsaRiaViewModel.NavigationEvent.ShowSnackbar -> scope.launch {
                // A null or blank message, such as one made only of spaces, shows the
                // unknown-error string instead.
                snackbarHostState.showSnackbar(
                    effect.message?.takeIf { it.isNotBlank() } ?: context.getString(StringResources.unknown_error)
                )
            }
        }
    }
    // Back does not leave directly: onBackPressed runs only when the view model emits
    // NavigateBack.
    BackHandler { viewModel.onEvent(SolsaRiaViewModel.UiEvent.BackClick) }

    Scaffold(
        topBar = { CountryCollapseTopBar() },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { innerPadding ->
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            if (uiState.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            } else {
                // selectedCountry is null while no project is selected.
                CountriesList(
                    countriesList = uiState.projectEntityUiList,
                    onCountryClick = { viewModel.onEvent(SolsaRiaViewModel.UiEvent.ProjectClick(it)) },
                    selectedCountry = uiState.selectedProject?.projectId,
                )
            }
        }
    }
}
