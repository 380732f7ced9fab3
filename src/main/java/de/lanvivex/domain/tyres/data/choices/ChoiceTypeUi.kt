/*
 * Models selectable choice items for a UI as one interface and five parcelized data classes. All
 * five classes carry the same five fields, and only AllChoice fills in defaults. Since they differ
 * only in their class, code can tell them apart only by checking the type.
 */
package de.lanvivex.domain.tyres.data.choices

import de.lanvivex.shared.data.ItemAdapter

import kotlinx.parcelize.Parcelize

interface ChoiceTypeUi : ItemAdapter {

    /**
     * Because selected is a constructor property of each data class, it is part of equals and
     * hashCode. Changing it moves the item's hash, so an item kept in a hash-based set or map will
     * not be found after that.
     */
    var selected: Boolean
    /**
     * Only AllChoice supplies a non-null default title.
     */
    val title: String?
    val fullTitle: String?
    val imageUrl: String?
    val value: String

    /**
     * Generic UI state for rendering a choice item.
     * */
    @Parcelize
    data class GenericChoice(
        override val title: String?,
        override val fullTitle: String?,
        override var selected: Boolean,
        override val imageUrl: String?,
        override val value: String
    ) : ChoiceTypeUi


    /**
     * Choice standing for all values of a field.
     *
     * Defaults to the title "ALL" and the value "all".
     * */
    @Parcelize
    data class AllChoice(
        override var selected: Boolean,
        override val title: String = "ALL",
        override val fullTitle: String? = null,
        override val imageUrl: String? = null,
        override val value: String = "all"
    ) : ChoiceTypeUi

    /**
     * Data class equality checks the class, so a TextChoice never equals a GenericChoice, even
     * when all their fields match.
     */
    @Parcelize
    data class TextChoice(
        override val title: String?,
        override val fullTitle: String?,
        override var selected: Boolean,
        override val imageUrl: String?,
        override val value: String
    ) : ChoiceTypeUi

    @Parcelize
    data class ImageChoice(
        override val title: String?,
        override val fullTitle: String?,
        override var selected: Boolean,
        override val imageUrl: String?,
        override val value: String
    ) : ChoiceTypeUi

    /**
     * This has the same fields as TextChoice and ImageChoice.
     */
    @Parcelize
    data class ImageTextChoice(
        override val title: String?,
        override val fullTitle: String?,
        override var selected: Boolean,
        override val imageUrl: String?,
        override val value: String
    ) : ChoiceTypeUi
}
