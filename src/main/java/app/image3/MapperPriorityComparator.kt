/*
 * Supplies the order loadMappers uses, so higher-priority mapper factories come first in the
 * returned list.
 */
package app.image3

import app.lifecycle.util.MapperServiceLoaderTarget

// Orders targets by descending priority
class MapperPriorityComparator : Comparator<MapperServiceLoaderTarget> {

    override fun compare(
        p0: MapperServiceLoaderTarget,
        p1: MapperServiceLoaderTarget
    ): Int {
        return compareValues(p1.priority(), p0.priority())
    }
}
