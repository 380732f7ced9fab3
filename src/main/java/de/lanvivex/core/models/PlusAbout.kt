/*
 * Holds a plan's feature list, description and title, which Gson fills from JSON and which is
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must use the same field order: a presence flag, then the feature count and items if the flag is
 * set, then description and title. Each FeaturesPlan writes itself inline and is read back through
 * its own CREATOR.
 */
package de.lanvivex.core.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlusAbout(
    @SerializedName("features")
    val features: List<FeaturesPlan>?,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("title")
    val title: String = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val features = this.features
        // A leading 1/0 marks whether the list is present
        if (features != null) {
            parcel.writeInt(1)
            // The count goes before the items so that the reader knows how many FeaturesPlan
            // records to read.
            parcel.writeInt(features.size)
            for (plan in features) {
                plan.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // These strings come after the feature block, so the reader can reach them only after it
        // has read every feature record.
        parcel.writeString(description)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PlusAbout> {
        override fun createFromParcel(parcel: Parcel): PlusAbout {
            val features: ArrayList<FeaturesPlan>?
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                features = ArrayList(size)
                repeat(size) {
                    features.add(FeaturesPlan.CREATOR.createFromParcel(parcel))
                }
            } else {
                features = null
            }
            // The writer always stores non-null strings here, so the !! fails only on a parcel
            // laid out differently.
            val description = parcel.readString()!!
            val title = parcel.readString()!!
            return PlusAbout(features, description, title)
        }

        override fun newArray(size: Int): Array<PlusAbout?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlusAbout> = Creator()
    }
}
