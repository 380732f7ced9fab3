/*
 * Holds request header values, keeps one copy in Hawk storage under a fixed key, and can travel in
 * a Parcel. Callers load it with get(), change fields and call save() to persist them. clearHash
 * and clearSystemHash follow that pattern for one field each.
 */
package de.lanvivex.core.models

import android.os.Parcel
import android.os.Parcelable

import com.orhanobut.hawk.Hawk

/**
 * Model for manage headers api request save in disk
 */
data class HeadersApi(
        var apiProjectCountry: Int = 1,
        var idLocale: Int = 4,
        var hash: String? = null,
        var systemHash: String? = "",
        var applicationId: String? = "",
        var date: String? = "",
        var newDate: String? = "",
        var version: String? = null,
        var apiId: String? = ""
) : Parcelable {

    /**
     * Locks on this instance. runCatching catches and drops any Hawk.put failure, so the caller
     * gets no signal that the write failed.
     */
    @Synchronized
    fun save() {
        runCatching {
            Hawk.put(TABLE, this)
        }
    }

    /**
     * Writes nine fields in constructor order. createFromParcel passes its reads to the
     * constructor by position, so reordering here or in the constructor breaks decoding.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(apiProjectCountry)
        dest.writeInt(idLocale)
        dest.writeString(hash)
        dest.writeString(systemHash)
        dest.writeString(applicationId)
        dest.writeString(date)
        dest.writeString(newDate)
        dest.writeString(version)
        dest.writeString(apiId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeadersApi> {
        private const val TABLE = "temp_header"

        /**
         * Clear hash
         */
        fun clearHash() {
            get().also { headersApi ->
                headersApi.hash = null
                // Persists the change; without this call only the in-memory copy would have its
                // hash cleared.
                headersApi.save()
            }
        }

        fun clearSystemHash() {
            get().also { headersApi ->
                headersApi.systemHash = null
                headersApi.save()
            }
        }

        // On a read failure the stored value is reset to defaults and read again
        @Synchronized
        fun get(): HeadersApi = runCatching {
            // Locks on the companion, not on the instance that save() locks. When nothing is
            // stored yet, it returns a default HeadersApi.
            Hawk.get(TABLE, HeadersApi())
        }.getOrElse {
            HeadersApi().save()
            Hawk.get(TABLE, HeadersApi())
        }

        override fun createFromParcel(parcel: Parcel): HeadersApi {
            return HeadersApi(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<HeadersApi?> {
            return arrayOfNulls(size)
        }
    }
}
