// Stand-in for compose-destinations (not served): what the generated NavGraphs and *Destination classes implement.
// A destination draws itself from the dependencies that the nav host's caller provides.
package com.ramcosta.composedestinations.spec

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder

interface Route {
    val route: String
}

interface DestinationSpec : Route {
    /** The arguments that the route's placeholders name. */
    val arguments: List<NamedNavArgument> get() = emptyList()

    @Composable
    fun Content(dependencies: DependenciesContainerBuilder)
}

interface NavGraphSpec : Route {
    val startRoute: Route
    val destinations: List<DestinationSpec>
}
