/*
 * Supplies the sort order loadFetchers uses before it collects fetcher factories.
 */
package app.image3

import app.lifecycle.util.FetcherServiceLoaderTarget

// Orders targets by descending priority
class FetcherPriorityComparator : Comparator<FetcherServiceLoaderTarget<*>> {
    override fun compare(o1: FetcherServiceLoaderTarget<*>, o2: FetcherServiceLoaderTarget<*>): Int {
        // The operands are swapped, so priority 5 sorts before priority 2.
        return compareValues(o2.priority(), o1.priority())
    }
}
