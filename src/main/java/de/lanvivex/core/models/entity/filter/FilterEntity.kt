/*
 * Holds a mutable filter with a title, alias, choices and image, plus string constants naming
 * filter kinds; transformInto overwrites every field of another instance with this one's values.
 */
package de.lanvivex.core.models.entity.filter

import de.lanvivex.core.models.TypeChoise

data class FilterEntity(
    var title: String = "",
    var alias: String = "",
    var choices: List<TypeChoise> = mutableListOf(),
    var imageUrl: String? = null,
    var isMain: Boolean = false
) {
    companion object {
        const val TYPE_CHECKBOX: String = "checkbox"
        const val TYPE_SPINNER: String = "spinner"
        const val TYPE_RADIO: String = "radio"
        const val TYPE_MULTIPLE: String = "multiselect"
    }

    fun transformInto(target: FilterEntity) {
        target.title = this.title
        target.alias = this.alias
        // Builds a new list of copy() results, so the target never shares this instance's list.
        target.choices = this.choices.map { it.copy() }.toMutableList()
        target.imageUrl = this.imageUrl
        target.isMain = this.isMain

    }
}
