/*
 * Turns a response choice type into its UI choice type. The runtime subtype picks one of the
 * abstract converters that a subclass supplies. Anything other than text, image or image-with-text
 * goes to toGenericChoice.
 */
package de.lanvivex.domain.tyres.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.TypeChoise
import de.lanvivex.domain.tyres.data.choices.ChoiceTypeUi

abstract class TypeChoiceToChoiceTypeUiMapper : Mapper {
    fun toChoiceTypeUi(item: TypeChoise): ChoiceTypeUi {
        // Checks run in order, and the first matching subtype decides the converter.
        return when (item) {
            is TypeChoise.TextChoice -> toTextChoice(item)
            is TypeChoise.ImageChoice -> toImageChoice(item)
            is TypeChoise.ImageTextChoice -> toImageTextChoice(item)
            else -> toGenericChoice(item)
        }
    }

    abstract fun toTextChoice(item: TypeChoise.TextChoice): ChoiceTypeUi.TextChoice
    abstract fun toImageChoice(item: TypeChoise.ImageChoice): ChoiceTypeUi.ImageChoice
    abstract fun toImageTextChoice(item: TypeChoise.ImageTextChoice): ChoiceTypeUi.ImageTextChoice
    /**
     * Receives the base type, so it must handle any choice the branches above do not match.
     */
    abstract fun toGenericChoice(item: TypeChoise): ChoiceTypeUi.GenericChoice
}
