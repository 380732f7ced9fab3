/*
 * Pairs a subtitle with annotated text and writes both into an Android Parcel by hand.
 * writeToParcel and the private Parcel constructor must use the same field order, the subtitle
 * string first and then the AnnotatedString's own data, or reading yields wrong values.
 */
package de.lanvivex.core.models.entity.plus

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import de.lanvivex.core.models.AnnotatedString

@Keep
data class BeldeLixBlock(
        val subtitle: String,
        val text: AnnotatedString
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeString(subtitle)
            text.writeToParcel(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads fields back in the order they were written; the !! throws if the subtitle slot holds
     * null.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcelableCreator<AnnotatedString>().createFromParcel(parcel)
    )

    class Creator : Parcelable.Creator<BeldeLixBlock> {
        override fun createFromParcel(parcel: Parcel): BeldeLixBlock {
            return BeldeLixBlock(parcel)
        }

        override fun newArray(size: Int): Array<BeldeLixBlock?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BeldeLixBlock> = Creator()
    }
}
