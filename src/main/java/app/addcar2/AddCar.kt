/*
 * Holds the add-car methods and optional plate rules as one immutable value.
 */
package app.addcar2

import de.lanvivex.domain.screenconfig.data.PlateRules

data class AddCar(
    val methods: List<String>,
    val plateRules: PlateRules?
)
