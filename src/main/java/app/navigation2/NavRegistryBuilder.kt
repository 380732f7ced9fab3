/*
 * Gathers routes, animations and deep links in maps keyed by route and passes them to a
 * NavRouteRegistry.
 */
package app.navigation2

import app.navigation.DestinationConfig
import app.navigation.NavEngine

class NavRegistryBuilder(private val engineType: NavEngine.EngineType) {
    private val routes = mutableMapOf<String, Route>()
    private val animations = mutableMapOf<String, DestinationConfig.AnimationSpec>()
    private val deepLinks = mutableMapOf<String, List<String>>()

    /**
     * The registry keeps these same map instances rather than copies.
     */
    fun build(): NavRouteRegistry {
        return NavRouteRegistry(routes, animations, deepLinks)
    }
}
