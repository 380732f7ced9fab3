package app.policy

import payload.TyreSizesPayload
import tyre.sizes.CarFilter
import tyre.sizes.Group
import tyre.sizes.Size

class PayloadConverter {
    fun toDomain(payload: TyreSizesPayload): CarFilter {
        val info = CarFilter.Header(payload.title, payload.description)

        // Only null groups give an empty filter; an empty list still takes the Content branch.
        return when (val groups = payload.groups) {
            null -> {
                CarFilter.Empty(info)
            }

            else -> {
                val domainGroups = groups.map { group ->
                    Group(group.title, group.sizes.map {
                        with(it) {
                            Size(title, isPreferred, width, crossSections, size)
                        }
                    })
                }

                // first throws if no size in any group is preferred; with several, the earliest in
                // group order wins.
                CarFilter.Content(
                    header = info,
                    groups = domainGroups,
                    selectedSize = domainGroups.flatMap { it.sizes }.first { it.isPreferred })
            }
        }
    }
}
