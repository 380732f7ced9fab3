/*
 * A Parcelable hazard entry with an optional description and title and two lists of strings,
 * images and pdfUrls. writeToParcel and CREATOR handle the four fields in the same order:
 * description, images, pdfUrls, then title.
 */
package de.lanvivex.product.data.models

import android.os.Parcel
import android.os.Parcelable
import hazard.Hazard

data class HazardUIModel(
     override val description: String?,
     override val images: List<String>,
     override val pdfUrls: List<String>,
     override val title: String?
) : Hazard, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        // writeStringList stores each list as its length followed by its strings, and
        // createStringArrayList reads that back as a new ArrayList.
        dest.writeStringList(images)
        dest.writeStringList(pdfUrls)
        dest.writeString(title)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<HazardUIModel> {
            override fun createFromParcel(parcel: Parcel): HazardUIModel {
                return HazardUIModel(
                    description = parcel.readString(),
                    images = parcel.createStringArrayList()!!,
                    pdfUrls = parcel.createStringArrayList()!!,
                    title = parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<HazardUIModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
