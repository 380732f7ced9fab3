// Stand-in for compose-destinations (not served): a navigation-compose NavHost over the destinations of a graph,
// each given the dependencies that dependenciesContainerBuilder adds and its route's arguments.
package com.ramcosta.composedestinations

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.spec.NavGraphSpec

@Composable
fun DestinationsNavHost(
    navGraph: NavGraphSpec,
    modifier: Modifier = Modifier,
    navController: NavHostController = rememberNavController(),
    dependenciesContainerBuilder: DependenciesContainerBuilder.() -> Unit = {},
) {
    NavHost(navController, startDestination = navGraph.startRoute.route, modifier = modifier, route = navGraph.route) {
        navGraph.destinations.forEach { destination ->
            composable(destination.route, destination.arguments) { entry ->
                destination.Content(
                    DependenciesContainerBuilder(destination, navController, entry).apply(dependenciesContainerBuilder)
                )
            }
        }
    }
}
