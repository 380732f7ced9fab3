package app.navigation5

import app.navgraph.ArgsProvider
import app.navigation5.NavGraph

/** Recursively gathers all destinations and nested subgraphs from this [NavGraph] into [currentList]. */
fun NavGraph.collectDestinations(currentList: MutableList<ArgsProvider>): List<ArgsProvider> {
    // Order is this graph's destinations, then its subgraphs, then each subgraph's contents
    // depth-first; the passed list is filled and returned.
    currentList.addAll(destinations)
    currentList.addAll(nestedNavGraphs)
    nestedNavGraphs.forEach { subgraph -> subgraph.collectDestinations(currentList) }
    return currentList
}

fun NavGraph.getAllDestinations(): List<ArgsProvider> {
    return collectDestinations(mutableListOf())
}
