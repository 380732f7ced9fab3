/*
 * Holds paging counters that Gson reads by their JSON keys, and lets them pass between Android
 * components as a Parcelable; writeToParcel and CREATOR must handle the five integers in the same
 * order.
 */
package de.lanvivex.core.models.api.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Pagination (
   @SerializedName("page")
   var page: Int = 0,
   @SerializedName("results")
   var results: Int = 0,
   @SerializedName("resultsPerPage")
   var resultsPerPage: Int = 0,
   @SerializedName("totalPages")
   var totalPages: Int = 0,
   @SerializedName("totalResults")
   var totalResults: Int = 0
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back by position, so
     * adding or reordering a field means changing both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(this@Pagination.page)
            writeInt(this@Pagination.results)
            writeInt(this@Pagination.resultsPerPage)
            writeInt(this@Pagination.totalPages)
            writeInt(this@Pagination.totalResults)
        }
    }

    companion object CREATOR : Parcelable.Creator<Pagination> {
        override fun createFromParcel(parcel: Parcel): Pagination {
            return Pagination(parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<Pagination?> {
            return arrayOfNulls(size)
        }
    }
}
