/*
 * Carries promo targets (article ids, category ids, generic string ids and an optional shop URL)
 * through an Android Parcel using hand-written serialization. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Each Long list is written as
 * its size followed by its elements, then come the string list and the nullable URL.
 */
package de.lanvivex.domain.deeplink.data

import android.os.Parcel
import android.os.Parcelable

data class PromoData(
    val articleIds: List<Long>,
    val categoryIds: List<Long>,
    val genericIds: List<String>,
    val shopUrl: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(articleIds.size)
        articleIds.forEach {
            parcel.writeLong(it)
        }
        parcel.writeInt(categoryIds.size)
        categoryIds.forEach {
            parcel.writeLong(it)
        }
        parcel.writeStringList(genericIds)
        parcel.writeString(shopUrl)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PromoData> = object : Parcelable.Creator<PromoData> {
            override fun createFromParcel(parcel: Parcel): PromoData {
                // The count written first sizes the list and the loop; a count of 2 reads exactly
                // two longs before the category count.
                val articleIdsSize = parcel.readInt()
                val articleIds = ArrayList<Long>(articleIdsSize)
                repeat(articleIdsSize) {
                    articleIds.add(parcel.readLong())
                }
                val categoryIdsSize = parcel.readInt()
                val categoryIds = ArrayList<Long>(categoryIdsSize)
                repeat(categoryIdsSize) {
                    categoryIds.add(parcel.readLong())
                }
                val genericIds = parcel.createStringArrayList()
                val shopUrl: String? = parcel.readString()
                // The !! fails only if the string list reads back as null, which writeToParcel
                // never produces because genericIds is non-null.
                return PromoData(articleIds, categoryIds, genericIds!!, shopUrl)
            }

            override fun newArray(size: Int): Array<PromoData?> = arrayOfNulls(size)
        }
    }
}
