package flowutils

import builder.ModelBuilder
import de.lanvivex.product.design.mvvm.Updatable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Replaces the item at [index] of the held list with a copy changed by [block]; the list itself is
 * never changed in place, a new list is set.
 */
internal fun <T : Updatable<T, M, *>, M : ModelBuilder<T>> MutableStateFlow<List<T>>.updateListItem(
    index: Int,
    block: M.() -> Unit
) {
    update { items -> items.toMutableList().apply { set(index, this[index].mutate(block)) } }
}
