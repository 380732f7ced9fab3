/*
 * Holds a hazard's description, image list, PDF list and title so that it satisfies Hazard and can
 * be flattened into a Parcel and rebuilt from one. writeToParcel and the CREATOR must agree on the
 * field order: description, images, pdfUrls, title.
 */
package de.lanvivex.checkout.ui.iumodel

import android.os.Parcel
import android.os.Parcelable

import hazard.Hazard

data class HazardUIModel(
    override val description: String?,
    override val images: List<String>,
    override val pdfUrls: List<String>,
    override val title: String?
) : Hazard, Parcelable {
    /**
     * Fields are written in declaration order, and createFromParcel reads them in the same
     * sequence. Reordering one side alone would hand values to the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeStringList(images)
        dest.writeStringList(pdfUrls)
        dest.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HazardUIModel> =
            object : Parcelable.Creator<HazardUIModel> {
                override fun createFromParcel(parcel: Parcel): HazardUIModel = HazardUIModel(
                    description = parcel.readString(),
                    images = parcel.createStringArrayList(),
                    pdfUrls = parcel.createStringArrayList(),
                    title = parcel.readString()
                )

                override fun newArray(size: Int): Array<HazardUIModel?> = arrayOfNulls(size)
            }
    }
}
