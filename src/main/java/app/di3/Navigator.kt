package app.di3

import androidx.navigation.NavOptions
import spec.NavRoute

/** Navigation of a Compose nav host as its screens call it; NavControllerNavigator implements it. */
interface Navigator {
    fun popBackStack(): Boolean

    fun navigate(
        direction: NavRoute,
        options: NavOptions? = null,
        extras: androidx.navigation.Navigator.Extras? = null
    )
}
