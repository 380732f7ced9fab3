/*
 * Carries the flags and strings of an app-start analytics event so they can pass through an
 * Android Parcel. The Builder gathers values, starting from false and empty strings, and build()
 * creates the event. writeToParcel stores each boolean as an int (1 or 0) and each string in a
 * fixed order. CREATOR reads them back in that same order, so both sides must change together.
 */
package de.lanvivex.analytics.events.model

import android.os.Parcel
import android.os.Parcelable

class SystemAppStartAction(
    val isDeepLink: Boolean,
    val countryCode: String,
    var projectName: String,
    val isAdwords: Boolean,
    val isFromPush: Boolean,
    val deepLinkURL: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is boolean, string, string, boolean, boolean, string, and it must match the
     * read order in createFromParcel exactly, or the values are read into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isDeepLink) 1 else 0)
        parcel.writeString(countryCode)
        parcel.writeString(projectName)
        parcel.writeInt(if (isAdwords) 1 else 0)
        parcel.writeInt(if (isFromPush) 1 else 0)
        parcel.writeString(deepLinkURL)
    }

    /**
     * Fields that are never set keep their default of false or an empty string. Each setter
     * returns this, so the calls can be chained before build().
     */
    data class Builder(
        private var isDeepLink: Boolean = false,
        private var countryCode: String = "",
        private var projectName: String = "",
        private var isAdwords: Boolean = false,
        private var isFromPush: Boolean = false,
        private var deepLinkURL: String = ""
    ) {

        fun setIsDeepLink(isDeepLink: Boolean): Builder {
            this.isDeepLink = isDeepLink
            return this
        }

        fun setCountryCode(countryCode: String): Builder {
            this.countryCode = countryCode
            return this
        }

        fun setProjectName(projectName: String): Builder {
            this.projectName = projectName
            return this
        }

        fun setIsAdwords(isAdwords: Boolean): Builder {
            this.isAdwords = isAdwords
            return this
        }

        fun setIsFromPush(isFromPush: Boolean): Builder {
            this.isFromPush = isFromPush
            return this
        }

        fun setDeepLinkURL(deepLinkURL: String): Builder {
            this.deepLinkURL = deepLinkURL
            return this
        }

        fun build() = de.lanvivex.analytics.events.model.SystemAppStartAction(
            isDeepLink,
            countryCode,
            projectName,
            isAdwords,
            isFromPush,
            deepLinkURL
        )

    }

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator()
    }

    class ParcelableCreator : Parcelable.Creator<de.lanvivex.analytics.events.model.SystemAppStartAction?> {
        /**
         * A nonzero int reads back as true. readString()!! throws if a null string was written,
         * but writeToParcel only writes these non-null String properties.
         */
        override fun createFromParcel(parcel: Parcel) =
            de.lanvivex.analytics.events.model.SystemAppStartAction(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )

        /**
         * The array starts filled with nulls, which is why the creator's type parameter is
         * nullable.
         */
        override fun newArray(size: Int) = arrayOfNulls<de.lanvivex.analytics.events.model.SystemAppStartAction>(size)

    }

}
