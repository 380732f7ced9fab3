/*
 * Models each step a user can take in the vehicle selection flow: editing or clearing a step's
 * search text, picking a manufacturer, model or type, or going back a step.
 */
package app.aldevia.action

import app.car3.ManufacturerId
import app.car3.TypeId
import de.lanvivex.sd.garage.api.entry.AldeViaStep

sealed interface AldeViaAction {

    data class UpdateQuery(
        val step: AldeViaStep,
        val value: String
    ) : AldeViaAction

    data class ClearQuery(
        val step: AldeViaStep
    ) : AldeViaAction

    data class SelectManufacturer(
        val manufacturerId: ManufacturerId
    ) : AldeViaAction

    data class SelectModel(
        val modelId: app.car3.ModelId
    ) : AldeViaAction

    data class SelectType(
        val typeId: TypeId
    ) : AldeViaAction

    data object GoBack : AldeViaAction

}
