package spec

/** Where a navigator goes: the route string the nav controller navigates to. */
interface NavRoute {
    val route: String
}

/** A route given as its full string, as a destination's buildRoute writes it. */
data class NavHostRoute(override val route: String) : NavRoute
