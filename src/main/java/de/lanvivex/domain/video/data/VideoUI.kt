/*
 * Holds one video's display data as a list item and makes it parcelable. writeToParcel writes the
 * six fields in constructor order, and Creator reads them back in that same order, so both sides
 * must always change together.
 */
package de.lanvivex.domain.video.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import de.lanvivex.shared.data.ItemAdapter
import app.layout.AdapterLayout

@Keep
data class VideoUI(
    val id: Int,
    val title: String,
    val previewUrl: String,
    val showCount: Int,
    val videoUrl: String,
    val videoId: String
) : ItemAdapter {
    override fun layout(adapterLayout: AdapterLayout) = super.layout(adapterLayout)

    /**
     * Returns the show count as decimal text, so 42 becomes "42".
     */
    fun viewVideo() = showCount.toString()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, or fields will be read
     * into the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(title)
        writeString(previewUrl)
        writeInt(showCount)
        writeString(videoUrl)
        writeString(videoId)
    }

    class Creator : Parcelable.Creator<VideoUI> {
        /**
         * Each readString()!! throws if a null string comes back, and the non-null constructor
         * strings keep writeToParcel from writing one.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            VideoUI(
                id = readInt(),
                title = readString()!!,
                previewUrl = readString()!!,
                showCount = readInt(),
                videoUrl = readString()!!,
                videoId = readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<VideoUI>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoUI> = Creator()
    }
}
