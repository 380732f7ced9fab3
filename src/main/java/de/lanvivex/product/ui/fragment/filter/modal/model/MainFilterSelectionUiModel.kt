/*
 * Holds the title, the optional description and the choices of a main filter selection, and writes
 * them to and reads them from a Parcel by hand. The order here is title, description, then the
 * count and the choices, which differs from FilterBlockUiModel. The writer and the reader must
 * stay in step, or later fields are misread.
 */
package de.lanvivex.product.ui.fragment.filter.modal.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import de.lanvivex.shared.data.ItemAdapter

data class MainFilterSelectionUiModel(
    val title: String,
    val description: AnnotatedStringUI?,
    val choices: List<FilterChoiceUiModel>
) : ItemAdapter {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(MainFilterSelectionUiModel::class.java.classLoader),
        mutableListOf<FilterChoiceUiModel>().apply {
            for (it in 0 until parcel.readInt()) {
                add(parcelableCreator<FilterChoiceUiModel>().createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeParcelable(description, flags)
        parcel.writeInt(choices.size)
        choices.forEach {
            // Choices are written inline without a class name, which is why the reader uses the
            // FilterChoiceUiModel creator instead of readParcelable.
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainFilterSelectionUiModel> {
        override fun createFromParcel(parcel: Parcel): MainFilterSelectionUiModel {
            return MainFilterSelectionUiModel(parcel)
        }

        override fun newArray(size: Int): Array<MainFilterSelectionUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
