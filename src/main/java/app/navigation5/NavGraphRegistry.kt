package app.navigation5

import app.navgraph.NavHostGraph
import app.viewmodel.ComposeController

/**
 * Central registry of [RouteRegistry] instances per [ComposeController].
 *
 * [register] adds a controller together with its graph, [unregister] removes it.
 */
object NavGraphRegistry {

    /**
     * Keyed by controller instance; an entry lives until unregister, so this object holds every
     * registered controller.
     */
    private val registries = mutableMapOf<ComposeController, RouteRegistry>()

    /**
     * Registers a [NavHostGraph] for the given [ComposeController].
     *
     * Validates all routes in the graph (including nested subgraphs) before
     * populating the registry. Does nothing if the controller is already registered.
     *
     * @param navController The [ComposeController] instance being set up.
     * @param navGraph      The [NavHostGraph] containing all destinations and subgraphs.
     * @throws IllegalStateException if duplicate routes are detected in the graph.
     */
    fun register(navController: ComposeController, navGraph: NavHostGraph) {
        // A repeat call for the same controller is ignored, even with a different graph.
        if (navController in registries) return
        // Runs before anything is stored, so a graph with duplicate routes leaves the map
        // unchanged.
        validateRoutes(navGraph)
        val registry = RouteRegistry()
        registry.registerTree(navGraph)
        registries[navController] = registry
    }

    /** Removes the [RouteRegistry] associated with [navController]. */
    fun unregister(navController: ComposeController) {
        registries.remove(navController)
    }

    private fun validateRoutes(graph: NavHostGraph) {
        val routes = mutableSetOf<String>()
        graph.getAllDestinations()
            .forEach { destination ->
                if (!routes.add(destination.route)) {
                    error("Duplicate route found '${destination.route}'. Routes must be unique!")
                }
            }
    }
}
