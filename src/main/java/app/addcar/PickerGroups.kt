package app.addcar

import de.lanvivex.core.net.ConnectionException
import de.lanvivex.domain.cars.data.TelnoTroData
import de.lanvivex.domain.cars.data.TelnoTroItem
import groups.GroupKey
import groups.ModelGroup

/**
 * The pickers' flat list (each group's header, then its entries) as the add-car groups, each named
 * by its header's title; entries before any header fall in a group with an empty title.
 */
fun <T : TelnoTroData, E> List<TelnoTroItem<T>>.toGroups(entry: (T) -> E): List<ModelGroup<E>> {
    val groups = mutableListOf<Pair<String, MutableList<E>>>()
    forEach { item ->
        when (item) {
            is TelnoTroItem.Header -> groups += item.title to mutableListOf()
            is TelnoTroItem.Selectable -> {
                if (groups.isEmpty()) groups += "" to mutableListOf()
                groups.last().second += entry(item.data)
            }
        }
    }
    return groups.map { (title, items) -> ModelGroup(GroupKey.Named(title), items) }
}

/** A request that failed for want of a connection (CallAwaiter's ConnectionException). */
fun Throwable.isNetworkFailure(): Boolean = this is ConnectionException
