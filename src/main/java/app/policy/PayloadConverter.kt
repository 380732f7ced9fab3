package app.policy

import app.filter.payload.FilterPayload
import model.carfilter.CarFilter
import model.carfilter.CarFilterGroup
import model.carfilter.CarFilterItem

class PayloadConverter {
    fun toDomain(payload: FilterPayload): CarFilter {
        val info = CarFilter.Info(payload.title, payload.subtitle)

        // Only null groups give a plain filter; an empty list still takes the Selected branch.
        return when (val groups = payload.groups) {
            null -> {
                CarFilter.Plain(info)
            }

            else -> {
                val domainGroups = groups.map { group ->
                    CarFilterGroup(group.name, group.items.map {
                        with(it) {
                            CarFilterItem(id, label, count, value, extra)
                        }
                    })
                }

                // first throws if no item in any group is selected; with several, the earliest in
                // group order wins.
                CarFilter.Selected(
                    info = info,
                    items = domainGroups,
                    selectedItem = domainGroups.flatMap { it.items }.first { it.isSelected })
            }
        }
    }
}
