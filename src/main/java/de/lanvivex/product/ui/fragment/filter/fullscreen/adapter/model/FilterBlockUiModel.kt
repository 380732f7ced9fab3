/*
 * Holds one filter block for the fullscreen filter list and converts it to and from a Parcel by
 * hand. The Parcel constructor reads the fields in exactly the order writeToParcel writes them:
 * id, the choice count followed by each choice, title, the optional description, then the two
 * flags. Any change to one side must be made on the other, or every later field is misread.
 * CREATOR lets Android rebuild instances from a parcel.
 */
package de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel

data class FilterBlockUiModel(
    override val id: Long,
    val choices: List<FilterChoiceUiModel>,
    val title: String,
    val description: AnnotatedStringUI?,
    val showAll: Boolean,
    val hasSelectedOptions: Boolean,
) : BlockUiModel {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        mutableListOf<FilterChoiceUiModel>().apply {
            // The count written before the choices sets how many are read, so a count of 0 gives
            // an empty list.
            for (it in 0 until parcel.readInt()) {
                // Each choice is written inline with its own writeToParcel and no class name, so
                // it is read back through the FilterChoiceUiModel creator, not readParcelable.
                add(parcelableCreator<FilterChoiceUiModel>().createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readParcelable(FilterBlockUiModel::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(choices.size)
        choices.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeParcelable(description, flags)
        // The flags are stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (showAll) 1 else 0)
        parcel.writeInt(if (hasSelectedOptions) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterBlockUiModel> {
        override fun createFromParcel(parcel: Parcel): FilterBlockUiModel {
            return FilterBlockUiModel(parcel)
        }

        override fun newArray(size: Int): Array<FilterBlockUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
