/*
 * Carries a price text and an optional list of links, and implements Parcelable by hand so the
 * pair can be passed between Android components.
 */
package de.lanvivex.core.db.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PriceInfo(
    var text: String? = null,
    var links: List<String>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeStringList(links)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceInfo> = object : Parcelable.Creator<PriceInfo> {
            override fun createFromParcel(source: Parcel): PriceInfo =
                PriceInfo(source.readString(), source.createStringArrayList())
            override fun newArray(size: Int): Array<PriceInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
