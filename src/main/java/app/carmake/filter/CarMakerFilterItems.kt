/*
 * Supplies fixed string-resource placeholders for the manufacturer, model and type filter fields.
 * Every ErrorMessages call is passed on to resourceProvider through Kotlin delegation.
 */
package app.carmake.filter

import app.errors3.ErrorMessages
import app.errors.ErrorMessage
import garage.GarageStrings

class CarMakerFilterItems(
    private val resourceProvider: ErrorMessages
) : ModelHolder, ErrorMessages by resourceProvider {

    private val popularItem = ErrorMessage.Resource(GarageStrings.popular_carmakers)
    private val allItem = ErrorMessage.Resource(GarageStrings.all_manufacturers)

    private val manufacturerPlaceholder = ErrorMessage.Resource(GarageStrings.manufacturer_placeholder)
    private val modelPlaceholder = ErrorMessage.Resource(GarageStrings.model_placeholder)
    private val typePlaceholder = ErrorMessage.Resource(GarageStrings.type_placeholder)

    /**
     * Each getter returns the same resource instance on every call. getModelData returns the
     * manufacturer placeholder, not the model one.
     */
    override fun getModelData(): ErrorMessage = manufacturerPlaceholder

    override fun getModel(): ErrorMessage = modelPlaceholder

    override fun getType(): ErrorMessage = typePlaceholder
}
