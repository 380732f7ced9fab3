/*
 * Carries a titled, coded message from an API response and lets Android pass it between components
 * inside a Parcel. The base Notice writes its three strings in a fixed order, and its CREATOR
 * reads them back in that same order. Each nested subtype wraps an existing Notice and copies its
 * fields through the copy constructor. When parceled, a subtype writes the wrapped Notice as a
 * nested Parcelable instead of its own fields. Code lists code strings that this file names.
 */
package de.lanvivex.core.models.api

import android.os.Parcel
import android.os.Parcelable

open class Notice(
        var title: String? = null,
        var message: String? = null,
        var code: String? = null
) : Parcelable {

    /**
     * Copies field by field, so later assignments to either object do not change the other.
     */
    constructor(notice: Notice) : this() {
        title = notice.title
        message = notice.message
        code = notice.code
    }

    override fun describeContents() = 0

    /**
     * Order matters: createFromParcel reads title, message and code in exactly this sequence, and
     * reordering either side would shift values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(message)
            writeString(code)
        }
    }

    /**
     * The wrapped notice is kept in notice, and its values are also copied into the inherited
     * fields; the other subtypes below follow the same pattern.
     */
    class CouponNotAvailableNotice(val notice: Notice) : Notice(notice) {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the wrapped notice is written, together with its class name. The inherited
            // fields are rebuilt from it by the constructor when the subtype is read back.
            dest.writeParcelable(notice, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CouponNotAvailableNotice> {

                // The !! throws if the parcel held a null Parcelable. The class loader lets
                // readParcelable find the nested notice's class.
                override fun createFromParcel(parcel: Parcel) =
                        CouponNotAvailableNotice(parcel.readParcelable<Notice>(CouponNotAvailableNotice::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<CouponNotAvailableNotice>(size)
            }
        }
    }

    class NewTermsAndConditionsNotice(val notice: Notice) : Notice(notice) {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(notice, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NewTermsAndConditionsNotice> {

                override fun createFromParcel(parcel: Parcel) =
                        NewTermsAndConditionsNotice(parcel.readParcelable<Notice>(NewTermsAndConditionsNotice::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<NewTermsAndConditionsNotice>(size)
            }
        }
    }

    class NewVersionAvailableNotice(val notice: Notice) : Notice(notice) {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(notice, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NewVersionAvailableNotice> {

                override fun createFromParcel(parcel: Parcel) =
                        NewVersionAvailableNotice(parcel.readParcelable<Notice>(NewVersionAvailableNotice::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<NewVersionAvailableNotice>(size)
            }
        }
    }

    class UnknownNotice(val notice: Notice) : Notice(notice) {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(notice, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UnknownNotice> {

                override fun createFromParcel(parcel: Parcel) =
                        UnknownNotice(parcel.readParcelable<Notice>(UnknownNotice::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<UnknownNotice>(size)
            }
        }
    }

    class ArticleAvoidsDiscountNotice(val notice: Notice) : Notice(notice) {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(notice, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ArticleAvoidsDiscountNotice> {

                // Same read path as the other subtypes, differing only in the type constructed.
                override fun createFromParcel(parcel: Parcel) =
                        ArticleAvoidsDiscountNotice(parcel.readParcelable<Notice>(ArticleAvoidsDiscountNotice::class.java.classLoader)!!)

                override fun newArray(size: Int) = arrayOfNulls<ArticleAvoidsDiscountNotice>(size)
            }
        }
    }

    /**
     * Values for the code field; UnknownNotice has no entry here.
     */
    object Code {
        const val COUPON_NOT_AVAILABLE_OTHER_PROMO = "#MA71"
        const val NEW_TERMS_AND_CONDITIONS = "#MA1914"
        const val NEW_VERSION_AVAILABLE = "#MA131"
        const val ARTICLE_AVOIDS_DISCOUNT = "#MA100"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Notice> {

            // A null written by writeString is read back as null, so every field may be null after
            // unparceling.
            override fun createFromParcel(parcel: Parcel) = Notice(
                    title = parcel.readString(),
                    message = parcel.readString(),
                    code = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Notice>(size)
        }
    }
}
