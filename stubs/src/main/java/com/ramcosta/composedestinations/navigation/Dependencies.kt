// Stand-in for compose-destinations (not served): the objects handed to the destination being shown (its back
// stack entry holds the route's arguments).
package com.ramcosta.composedestinations.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ramcosta.composedestinations.spec.DestinationSpec

class DependenciesContainerBuilder(
    val destination: DestinationSpec,
    val navController: NavHostController,
    val navBackStackEntry: NavBackStackEntry,
) {
    val dependencies = mutableListOf<Any>()

    inline fun <reified T> require(): T = dependencies.filterIsInstance<T>().first()
}

fun DependenciesContainerBuilder.dependency(value: Any) {
    dependencies += value
}
