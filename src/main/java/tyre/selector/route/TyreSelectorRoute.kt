/*
 * A composable route hosts a tyre selector flow on top of a view model that exposes a main entry,
 * a list entry and route arguments. The main entry's state flows drive the toolbar title, the
 * bottom search button and the main screen. Its navigation and snackbar event flows are collected
 * for as long as the route is composed: navigation events go to the caller's callbacks, and
 * snackbar events go to a local host. A NavHost owned by this route switches between the main
 * screen and a list screen. Its current back stack entry decides whether the list entry or the
 * main view model supplies the toolbar.
 */
package tyre.selector.route

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import selector.compose.component.SelectTyresButton
import de.lanvivex.sd.tyres.impl.selector.compose.route.SelectorDestination.List as SelectorDestinationList
import de.lanvivex.sd.tyres.impl.selector.compose.route.SelectorDestination.Main as SelectorDestinationMain
import designsystem.R as DesignR
import app.icons.Toolbar
import event.SelectorEvent
import gdpr.R as GdprR
import app.tyre.selector.TyreSelectorScreen
import app.navigation4.NavigationAction
import io.LifecycleEventsObserver
import selectoreffect.ClosedEffect
import selectoreffect.OpenedEffect
import snackbar.SnackbarEvent
import snackbar.resolveMessage
import app.theme.AppTheme
import app.config2.AldeViaViewModel

@Composable
fun TyreSelectorRoute(
    doBack: () -> Unit,
    navigate: (NavigationAction.NavigateTo) -> Unit,
    viewModelStoreOwner: ViewModelStoreOwner,
    viewModel: AldeViaViewModel = run {
        // When the caller passes no view model, this one is resolved through Hilt from the current
        // composition's ViewModelStoreOwner, not from the viewModelStoreOwner parameter.
        val screenViewModel = hiltViewModel<AldeViaViewModel>()
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keeps the view model attached to the host lifecycle while it is in composition
        val observer = remember(screenViewModel) { LifecycleEventsObserver { screenViewModel } }
        // The effect is keyed on both the view model and the lifecycle owner, so a change in
        // either removes the observer from the old lifecycle before adding it to the new one.
        // Removing it on dispose keeps the lifecycle from holding the observer after the route
        // leaves composition.
        DisposableEffect(screenViewModel, lifecycleOwner) {
            val lifecycle = lifecycleOwner.lifecycle
            lifecycle.addObserver(observer)
            onDispose { lifecycle.removeObserver(observer) }
        }
        screenViewModel
    },
) {
    val aldeViaEntry = viewModel.aldeViaEntry
    val listEntry = viewModel.listEntry
    val mainEntry = viewModel.mainEntry
    val state by mainEntry.state.collectAsStateWithLifecycle()
    val isSearchEnabled by mainEntry.isSearchEnabled.collectAsStateWithLifecycle()
    val isSearchLoading by mainEntry.isSearchLoading.collectAsStateWithLifecycle()
    // Since remember has no keys, the source is read once per composition entry, and later
    // recompositions keep that first value as the toolbar title.
    val source = remember { viewModel.routeArgs.source }
    // Remembered so that a snackbar already showing survives recomposition instead of being lost
    // with a fresh host state.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    // Keyed on Unit, this collection starts once when the route enters composition and is
    // cancelled when it leaves, so navigation events are forwarded only while the route is on
    // screen.
    LaunchedEffect(Unit) {
        mainEntry.navigationEvents.collect { event ->
            when (event) {
                is NavigationAction.NavigateBack -> doBack()
                is NavigationAction.NavigateTo -> navigate(event)
            }
        }
    }
    LaunchedEffect(Unit) {
        mainEntry.snackbarEvents.collect { event ->
            when (event) {
                is SnackbarEvent.Show -> {
                    val message = resolveMessage(event.text, context)
                    // showSnackbar suspends until the snackbar is dismissed or times out, and it
                    // runs inside collect. The next snackbar event is therefore not handled until
                    // the current one finishes, which shows the events one at a time.
                    val result = snackbarHostState.showSnackbar(
                        message,
                        null,
                        event.withDismissAction,
                        event.duration,
                    )
                    if (result == SnackbarResult.ActionPerformed) {
                        event.action()
                    }
                }
            }
        }
    }
    LaunchedEffect(Unit) {
        // These effects need no handling on this screen
        mainEntry.effects.collect { effect ->
            when (effect) {
                OpenedEffect -> Unit
                ClosedEffect -> Unit
            }
        }
    }

    val colors = AppTheme.colors
    val navHostController = rememberNavController()
    // Reading the back stack as state recomposes this route on every inner navigation, so the
    // toolbar choice below tracks the visible destination. For example, after the main screen
    // navigates to a list step, hasRoute returns true and the list entry's toolbar config is used;
    // popping back returns to the Loaded variant.
    val currentBackStackEntry by navHostController.currentBackStackEntryAsState()
    // The list destination supplies its own top bar; everywhere else the main one is used
    val listEntryContent =
        if (currentBackStackEntry?.destination?.hasRoute(SelectorDestinationList::class) == true) {
            // The list entry builds its toolbar from the viewModelStoreOwner parameter.
            ListEntryContent.Navigated(listEntry.toolbarConfig(viewModelStoreOwner))
        } else {
            // Back clicks on the main toolbar go to the view model as an event rather than
            // straight to doBack, so any exit happens through a NavigateBack navigation event.
            ListEntryContent.Loaded(
                title = source,
                query = state,
                onBackClicked = { viewModel.onEvent(SelectorEvent.BackClicked) },
            )
        }

    // contentWindowInsets excludes the system bars, so innerPadding carries no system bar insets.
    // The toolbar and the bottom bar each apply only horizontal system bar padding themselves.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Toolbar(
                modifier = Modifier
                    .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Horizontal)),
                title = listEntryContent.title(),
                titleColor = colorResource(id = GdprR.color.gdpr_main_text_color_primary),
                navigationIcon = DesignR.drawable.ic_back_arrow,
                onNavigationClick = listEntryContent.onBackClicked,
                backgroundColor = colorResource(id = GdprR.color.gdpr_main_color_primary),
            )
        },
        bottomBar = {
            if (listEntryContent.showsBottomBar) {
                // The bottom bar is composed only when the current toolbar content allows it, so
                // it changes along with the inner destination.
                Surface(
                    color = colors.backgroundColor,
                    contentColor = colors.contentColor,
                    tonalElevation = 1.dp,
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Horizontal))
                            .background(color = colors.backgroundColor),
                    ) {
                        // Loading and enabled come from the main entry's flows, and tapping the
                        // button only sends SearchClicked. Any search result arrives later through
                        // state or navigation events.
                        SelectTyresButton(
                            palette = colors,
                            loading = isSearchLoading,
                            enabled = isSearchEnabled,
                            onShowResults = { viewModel.onEvent(SelectorEvent.SearchClicked) },
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp),
                        )
                    }
                }
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.systemBars),
    ) { innerPadding ->
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            color = colors.backgroundColor,
        ) {
            // This controller is local to the route and separate from the caller's navigation.
            // Leaving the route happens only through doBack or navigate, never by popping this
            // back stack.
            NavHost(
                navController = navHostController,
                startDestination = SelectorDestinationMain,
            ) {
                composable<SelectorDestinationMain> {
                    // The lambdas are positional, so their order must match TyreSelectorScreen's
                    // parameters. Only the first navigates, pushing a list destination for a step,
                    // and the rest are turned into SelectorEvent values for the view model.
                    TyreSelectorScreen(
                        Modifier.fillMaxSize(),
                        aldeViaEntry,
                        mainEntry,
                        state,
                        viewModelStoreOwner,
                        { step -> navHostController.navigate(SelectorDestinationList(step)) },
                        { id -> viewModel.onEvent(SelectorEvent.FieldSelected(id)) },
                        { id -> viewModel.onEvent(SelectorEvent.FieldCleared(id)) },
                        { id, value -> viewModel.onEvent(SelectorEvent.FieldValueChanged(id, value)) },
                        { mode -> viewModel.onEvent(SelectorEvent.ModeChanged(mode)) },
                        { viewModel.onEvent(SelectorEvent.ResetClicked) },
                        { size -> viewModel.onEvent(SelectorEvent.SizeChanged(size)) },
                        { viewModel.onEvent(SelectorEvent.RetryClicked) },
                    )
                }
                // The step is restored from the typed route arguments. The list's callback pops
                // this back stack, which returns to the main destination and switches the toolbar
                // back through the back stack state.
                composable<SelectorDestinationList> { backStackEntry ->
                    listEntry.Content(
                        Modifier.fillMaxSize(),
                        viewModelStoreOwner,
                        backStackEntry.toRoute<SelectorDestinationList>().step,
                        { navHostController.popBackStack() },
                    )
                }
            }
        }
    }
}
