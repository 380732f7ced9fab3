package app.selection

import app.errors.ErrorMessage

/**
 * The car selector's choices of manufacturer, model and type. Choosing a step clears the steps
 * after it, as a model belongs to one manufacturer and a type to one model.
 */
data class CarSelection(
    val manufacturer: Step = Step(),
    val model: Step = Step(),
    val type: Step = Step()
) {
    data class Choice(val id: Int, val title: ErrorMessage)

    /** A step's choice; a locked choice is shown highlighted in its list. */
    data class Step(val choice: Choice? = null, val isLocked: Boolean = false)

    fun withManufacturer(choice: Choice): CarSelection = CarSelection(manufacturer = Step(choice))

    fun withModel(choice: Choice): CarSelection = copy(model = Step(choice), type = Step())

    fun withType(choice: Choice): CarSelection = copy(type = Step(choice))

    /** Each step's chosen title, or its placeholder while nothing is chosen. */
    fun sectionTitle(
        manufacturerTitle: ErrorMessage,
        modelTitle: ErrorMessage,
        typeTitle: ErrorMessage
    ): SelectedSection = SelectedSection(
        manufacturer = manufacturer.choice?.title ?: manufacturerTitle,
        model = model.choice?.title ?: modelTitle,
        type = type.choice?.title ?: typeTitle
    )
}
