/*
 * Pairs an image URL with styled text and writes both into a Parcel by hand: the URL string first,
 * then whatever AnnotatedString's own writeToParcel emits.
 */
package de.lanvivex.core.db.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import de.lanvivex.core.models.AnnotatedString

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class OilVolumeRecommendation(val imageUrl : String, val text : AnnotatedString):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        text.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OilVolumeRecommendation> {
        override fun createFromParcel(parcel: Parcel): OilVolumeRecommendation {
            // Reads the URL, then passes the remaining parcel data to AnnotatedString's creator,
            // mirroring the write order.
            return OilVolumeRecommendation(parcel.readString()!!,parcelableCreator<AnnotatedString>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<OilVolumeRecommendation?> {
            return arrayOfNulls(size)
        }
    }
}
