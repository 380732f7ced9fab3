/*
 * Holds hazard details for the Hazard interface and parcels them as description, images, PDF URLs
 * and title, read back in that same order.
 */
package de.lanvivex.cart.ui.model

import android.os.Parcel
import android.os.Parcelable
import hazard.Hazard

data class HazardUIModel(
    override val description: String?,
    override val images: List<String>,
    override val pdfUrls: List<String>,
    override val title: String?
) : Hazard, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(description)
            writeStringList(images)
            writeStringList(pdfUrls)
            writeString(title)
        }
    }

    companion object CREATOR : Parcelable.Creator<HazardUIModel> {
        override fun createFromParcel(source: Parcel): HazardUIModel {
            return source.run {
                HazardUIModel(
                    readString(),
                    createStringArrayList()!!,
                    createStringArrayList()!!,
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<HazardUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
