/*
 * A parcelable review adapter item that describes one review or answer, including its rating,
 * text, author, language, country, parent link, like and dislike counts, state and verification
 * status. Several fields are var, so they can change after construction. Parcelling writes every
 * field in declaration order; booleans become ints and the status is stored by enum name. The
 * CREATOR reads the fields back in the same sequence.
 */
package de.lanvivex.domain.review.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import annotations.ApiResponse2

@Keep
data class ReviewUI(
    val id: Int,
    val type: String,
    val rating: Int,
    val text: String,
    val customerName: String,
    val date: String,
    val languageId: Int,
    var isTextTranslatable: Boolean = false,
    val countryId: Int,
    var countryCode: String? = null,
    val parentId: Int,
    val childrenCount: Int,
    var countLikes: Int,
    var countDislikes: Int,
    var state: Int,
    var status: Status,
) : ReviewAdapterItem {

    /**
     * The zero-argument constructor fills every field with a fixed default, so type becomes
     * TYPE_ARTICLE_ANSWER and status becomes NONE. countryCode is left null through its declared
     * default.
     */
    @ApiResponse2
    constructor():
        this(
            id = 0,
            type = TYPE_ARTICLE_ANSWER,
            rating = 0,
            text = "",
            customerName = "",
            date = "",
            languageId = 1,
            isTextTranslatable = false,
            countryId = 1,
            parentId = 1,
            childrenCount = 1,
            countLikes = 0,
            countDislikes = 0,
            state = 0,
            status = Status.NONE
        )

    /**
     * The value string is a plain constructor parameter, not a stored property, so nothing else
     * can read it. Parcelling relies on the enum name instead.
     */
    enum class Status(value: String) {
        NONE(""),
        VERIFIED("verified")
        ;
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(type)
        dest.writeInt(rating)
        dest.writeString(text)
        dest.writeString(customerName)
        dest.writeString(date)
        dest.writeInt(languageId)
        // The Boolean is encoded as 1 or 0, and createFromParcel turns any nonzero int back into
        // true.
        dest.writeInt(if (isTextTranslatable) 1 else 0)
        dest.writeInt(countryId)
        dest.writeString(countryCode)
        dest.writeInt(parentId)
        dest.writeInt(childrenCount)
        dest.writeInt(countLikes)
        dest.writeInt(countDislikes)
        dest.writeInt(state)
        // The enum name is written and restored with valueOf, so VERIFIED travels as "VERIFIED",
        // not "verified". Renaming an enum constant breaks reading of parcels written under the
        // old name.
        dest.writeString(status.name)
    }

    companion object {

        /**
         * These are the known values for the type field; only TYPE_ARTICLE_ANSWER is used as a
         * default here.
         */
        const val TYPE_ARTICLE_ANSWER = "articleAnswer"
        const val TYPE_SUCCESS_ANSWER = "successArticleAnswer"
        const val TYPE_SUPPORT_ANSWER = "supportAnswer"

        @JvmField
        val CREATOR: Parcelable.Creator<ReviewUI> = object : Parcelable.Creator<ReviewUI> {
            // The reads must mirror the write sequence exactly, because any reordering shifts
            // every later field. countryCode is the only string read without !!, which matches its
            // nullable type.
            override fun createFromParcel(parcel: Parcel) = ReviewUI(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                Status.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<ReviewUI?> {
                return arrayOfNulls(size)
            }
        }
    }
}
