/*
 * Lists the route's registry deep links before the provider's own, or only the provider's when the
 * registry has none.
 */
package app.navigation2

import app.navigation.ArgsProvider

fun ArgsProvider.mergeDeepLinks(navRegistry: NavRouteRegistry?): List<String> {
    return navRegistry?.findDeepLinks(route)?.plus(deepLinks) ?: deepLinks
}
