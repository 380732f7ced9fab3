/*
 * Parcelable value holding a payment's start URL and its success, failure and cancel URLs, which
 * is passed to FallbackWebViewActivity as an intent extra. Builder is an alternative to the
 * defaulted constructor, and any field left unset stays an empty string.
 */
package de.lanvivex.payment.chrome

import android.os.Parcel
import android.os.Parcelable

class LinkProcess @JvmOverloads constructor(
    val url: String = "",
    val succes: String = "",
    val failed: String = "",
    val cancel: String = ""
    ): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel, which reads the four strings by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(succes)
        dest.writeString(failed)
        dest.writeString(cancel)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<LinkProcess> {
        override fun createFromParcel(parcel: Parcel): LinkProcess {
            // The reads follow writeToParcel's order; the properties are non-null, so each string
            // was written non-null.
            return LinkProcess(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<LinkProcess?> {
            return arrayOfNulls(size)
        }
    }

    class Builder {
        private var url = ""
        private var succes = ""
        private var failed  = ""
        private var cancel  = ""

        /**
         * Each setter returns the same Builder for chaining, and build can be called more than
         * once.
         */
        fun setUrl(url: String): Builder = apply { this.url = url }
        fun setSucces(succes: String): Builder = apply { this.succes = succes }
        fun setFailed(failed: String): Builder = apply { this.failed = failed }
        fun setCancel(cancel: String): Builder = apply { this.cancel = cancel }
        fun build(): LinkProcess = LinkProcess(url, succes, failed, cancel)
    }
}
