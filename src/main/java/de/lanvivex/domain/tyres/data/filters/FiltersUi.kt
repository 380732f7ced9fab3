/*
 * Models one filter for display as a sealed family of six variants that all carry the same six
 * properties, so only the concrete class tells them apart. Each variant is a Parcelable data class
 * that also implements ItemAdapter, and consumers pick behaviour by branching on the variant type.
 */
package de.lanvivex.domain.tyres.data.filters

import android.os.Parcelable

import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.domain.tyres.data.choices.ChoiceTypeUi
import de.lanvivex.shared.data.ItemAdapter

import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a when over FiltersUi can list all six variants without an else branch, and adding
 * a variant makes such whens fail to compile until they handle it.
 */
sealed interface FiltersUi : ItemAdapter {
    val alias: String
    /**
     * Nothing here stops the list from being empty.
     */
    val choices: List<ChoiceTypeUi>
    val description: AnnotatedStringUI?
    val imageUrl: String?
    val isMain: Boolean
    val title: String

    /**
     * Parcelize builds the parcel code from the primary constructor properties, so every property
     * type must be one Parcelize can write.
     */
    @Parcelize
    data class Checkbox(
        override val alias: String,
        override val choices: List<ChoiceTypeUi>,
        override val description: AnnotatedStringUI?,
        override val imageUrl: String?,
        override val isMain: Boolean,
        override val title: String
    ) : FiltersUi, Parcelable

    /**
     * Data class equality also compares the class, so a Generic and a Checkbox with identical
     * values are not equal.
     */
    @Parcelize
    data class Generic(
        override val alias: String,
        override val choices: List<ChoiceTypeUi>,
        override val description: AnnotatedStringUI?,
        override val imageUrl: String?,
        override val isMain: Boolean,
        override val title: String
    ) : FiltersUi, Parcelable

    @Parcelize
    data class MultipleChoice(
        override val alias: String,
        override val choices: List<ChoiceTypeUi>,
        override val description: AnnotatedStringUI?,
        override val imageUrl: String?,
        override val isMain: Boolean,
        override val title: String
    ) : FiltersUi, Parcelable

    @Parcelize
    data class OptionalRequirement(
        override val alias: String,
        override val choices: List<ChoiceTypeUi>,
        override val description: AnnotatedStringUI?,
        override val imageUrl: String?,
        override val isMain: Boolean,
        override val title: String
    ) : FiltersUi, Parcelable

    @Parcelize
    data class Radio(
        override val alias: String,
        override val choices: List<ChoiceTypeUi>,
        override val description: AnnotatedStringUI?,
        override val imageUrl: String?,
        override val isMain: Boolean,
        override val title: String
    ) : FiltersUi, Parcelable

    /**
     * copy() on any variant keeps that variant type; changing the type means constructing a
     * different class.
     */
    @Parcelize
    data class SpinnerChoice(
        override val alias: String,
        override val choices: List<ChoiceTypeUi>,
        override val description: AnnotatedStringUI?,
        override val imageUrl: String?,
        override val isMain: Boolean,
        override val title: String
    ) : FiltersUi, Parcelable
}
