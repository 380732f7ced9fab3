package app.navigation5

import app.navigation5.NavGraph

/**
 * Maintains a mapping of route strings to their corresponding [NavGraph] instances.
 *
 * Supports recursive registration of nested navigation graphs via [registerTree].
 */
class RouteRegistry {
    private val graphsByRoute = mutableMapOf<String, NavGraph>()

    /**
     * Registers the given [navGraph] and all of its nested subgraphs.
     */
    fun registerTree(navGraph: NavGraph) {
        // A parent graph is registered before its subgraphs, depth-first.
        registerGraph(navGraph)
        navGraph.nestedNavGraphs.forEach { registerTree(it) }
    }

    private fun registerGraph(navGraph: NavGraph) {
        val previous = graphsByRoute[navGraph.route]
        // Registering the identical instance again is allowed; a different graph with the same
        // route throws IllegalArgumentException.
        require(previous == null || previous === navGraph) {
            "Registering multiple navigation graphs with same route ('${navGraph.route}')" +
                " is not allowed."
        }
        graphsByRoute[navGraph.route] = navGraph
    }
}
