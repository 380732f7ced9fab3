/*
 * Answers lookups of route, animation and deep-link data by route string. Each lookup returns null
 * when the route has no entry.
 */
package app.navigation2

import app.navigation.DestinationConfig

class NavRouteRegistry(
    private val map: Map<String, Route>,
    private val animations: Map<String, DestinationConfig.AnimationSpec>,
    private val deepLinks: Map<String, List<String>>
) {
    fun findRoute(route: String): Route? {
        return map[route]
    }

    fun findAnimation(route: String): DestinationConfig.AnimationSpec? {
        return animations[route]
    }

    /**
     * Returning null rather than an empty list makes mergeDeepLinks fall back to the provider's
     * own links.
     */
    fun findDeepLinks(route: String): List<String>? {
        return deepLinks[route]
    }
}
