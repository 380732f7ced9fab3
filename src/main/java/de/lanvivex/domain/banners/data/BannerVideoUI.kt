/*
 * Wraps one video URL as a parcelable banner item, using the URL as its equatable field and
 * deriving a video id from it; the parcel carries only that single string.
 */
package de.lanvivex.domain.banners.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BannerVideoUI(val videoUrl: String) : BannerEquatable<String> {

    // Last path segment of the URL, without its query part
    val videoId: String
        get() = videoUrl
            .substringAfterLast("/")
            .substringBefore("?")

    /**
     * Equality is keyed on the full URL, so "a/v1?x=1" and "a/v1?x=2" compare unequal even though
     * both give videoId "v1".
     */
    override val equatableField: String
        get() = videoUrl

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoUrl)
    }

    companion object CREATOR : Parcelable.Creator<BannerVideoUI> {
        override fun createFromParcel(parcel: Parcel): BannerVideoUI {
            // A null string here throws, which cannot come from writeToParcel because videoUrl is
            // non-null.
            return BannerVideoUI(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BannerVideoUI?> {
            return arrayOfNulls(size)
        }
    }
}
