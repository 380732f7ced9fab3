/*
 * Pairs a subtitle with annotated text and makes the pair parcelable. The subtitle is written
 * first, then the text's own fields inline.
 */
package de.lanvivex.domain.plus.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import de.lanvivex.domain.system.data.AnnotatedStringUI

@Keep
data class BeldeLixBlockUi(
    val subtitle: String,
    val text: AnnotatedStringUI
) : Parcelable {
    /**
     * The text is read with AnnotatedStringUI.CREATOR directly because it was written with no
     * class name or null marker, so it can never be null here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        AnnotatedStringUI.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subtitle)
        text.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BeldeLixBlockUi> {
        override fun createFromParcel(parcel: Parcel): BeldeLixBlockUi {
            return BeldeLixBlockUi(parcel)
        }

        override fun newArray(size: Int): Array<BeldeLixBlockUi?> {
            return arrayOfNulls(size)
        }
    }

}
