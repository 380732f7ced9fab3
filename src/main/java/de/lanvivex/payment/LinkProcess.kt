/*
 * LinkProcess holds a URL and three further strings named succes, failed and cancel, all empty by
 * default, and can be passed in a Parcel. Builder gives a chained way to set these strings before
 * build creates the object.
 */
package de.lanvivex.payment

import android.os.Parcel
import android.os.Parcelable

class LinkProcess(val url: String = "", val succes: String = "", val failed: String = "", val cancel: String = "") :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The four strings are written in constructor order, and createFromParcel reads them back in
     * that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(succes)
        dest.writeString(failed)
        dest.writeString(cancel)
    }

    companion object CREATOR : Parcelable.Creator<LinkProcess> {
        override fun createFromParcel(parcel: Parcel): LinkProcess {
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

    /**
     * Each setter returns the same Builder, so calls can be chained. Any field left unset stays an
     * empty string in the built LinkProcess.
     */
    class Builder {
        @JvmField var url: String = ""
        @JvmField var succes: String = ""
        @JvmField var failed: String = ""
        @JvmField var cancel: String = ""

        fun setUrl(url: String) = apply { this.url = url }
        fun setSucces(succes: String) = apply { this.succes = succes }
        fun setFailed(failed: String) = apply { this.failed = failed }
        fun setCancel(cancel: String) = apply { this.cancel = cancel }
        fun build(): LinkProcess {
            return LinkProcess(
                url,
                succes,
                failed,
                cancel
            )
        }
    }
}
