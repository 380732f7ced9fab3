/*
 * Shows a country picker screen driven by a Hilt-provided view model, with a collapsing top bar, a
 * loading spinner and a snackbar host. The route composable collects the view model's state and
 * one-shot effects. It passes the state to the stateless screen composable and routes each effect
 * either to a snackbar or to the navigation callback. User actions travel back only as events sent
 * to the view model's onEvent.
 */
package country.confirm

import app.ui.components.TopCollapseDefaults
import android.content.Context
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.res.StringResources
import io.ObserveEffects
import compose.testtag.testTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.country.ui.CountryCollapseTopBar
import app.country.ui.CountriesList
import app.resources6.ColorResources

@Composable
fun CountryConfirmRoute(
    navigateToMainActivity: () -> Unit,
    viewModel: ProjectListViewModel = hiltViewModel()
) {
    // The context is captured here, during composition, so the effect handler can resolve the
    // fallback error string outside composable scope.
    val context = LocalContext.current
    // Collection is lifecycle-aware, so state updates are gathered only while the lifecycle is at
    // least STARTED.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    // showSnackbar is a suspend call, so it needs this composition-bound scope; pending snackbars
    // are cancelled when the route leaves composition.
    val scope = rememberCoroutineScope()

    // The effect handler and the screen share the same snackbarHostState, which is what makes
    // snackbars raised by effects appear in this Scaffold.
    ObserveEffects(viewModel.eventFlow) { effect ->
        handleEffect(
            scope = scope,
            navigateToMainActivity = navigateToMainActivity,
            context = context,
            snackbarHostState = snackbarHostState,
            effect = effect
        )
    }

    CountryConfirmScreen(
        state = uiState,
        snackbarHostState = snackbarHostState,
        onViewEvent = viewModel::onEvent,
    )
}

/**
 * Plain non-composable function, so everything it needs from composition (scope, context, host
 * state) is passed in as arguments.
 */
private fun handleEffect(
    scope: CoroutineScope,
    navigateToMainActivity: () -> Unit,
    context: Context,
    snackbarHostState: SnackbarHostState,
    effect: ProjectListViewModel.ProjectListEffect,
) {
    when (effect) {
        is ProjectListViewModel.ProjectListEffect.ShowSnackbar -> {
            scope.launch {
                // A null or blank message falls back to the generic unknown error text; for
                // example, a message of "  " fails isNotBlank, so the localized string is shown
                // instead.
                snackbarHostState.showSnackbar(
                    effect.message
                        ?.takeIf { it.isNotBlank() }
                        ?: context.getString(StringResources.unknown_error)
                )
            }
        }

        ProjectListViewModel.ProjectListEffect.NavigateToMainActivity -> {
            // Navigation runs synchronously on the effect, with no coroutine.
            navigateToMainActivity()
        }
    }
}

/**
 * When the caller omits snackbarHostState, the screen remembers its own host, which no effect
 * handler can reach.
 */
@Composable
fun CountryConfirmScreen(
    state: ProjectListViewModel.UiState,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    onViewEvent: (ProjectListViewModel.ProjectListEvent) -> Unit
) {
    // The same collapse state feeds both the Scaffold's nested scroll and the top bar, so
    // scrolling the list drives the bar's collapse.
    val scrollBehavior = TopCollapseDefaults.rememberCollapseState()
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CountryCollapseTopBar(
                colors = TopCollapseDefaults.containerColor(
                    colorResource(id = ColorResources.design_color_splash),
                    colorResource(id = ColorResources.gdpr_main_text_color_primary),
                ),
                state = scrollBehavior,
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState
            )
        },
        containerColor = Color.White,
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // While loading, only the centered spinner is composed and the list is absent
            // entirely, so it receives no clicks.
            if (state.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .testTag(
                            LocalContext.current,
                            "preloader"
                        )
                )
            } else {
                // Every tap wraps the clicked item in a ProjectClick event and hands it to the
                // view model.
                CountriesList(
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag(
                            LocalContext.current,
                            "rvCountriesList"
                        ),
                    countriesList = state.projectEntityUiList,
                    onCountryClick = {
                        onViewEvent(ProjectListViewModel.ProjectListEvent.ProjectClick(it))
                    },
                )
            }
        }
    }
}
