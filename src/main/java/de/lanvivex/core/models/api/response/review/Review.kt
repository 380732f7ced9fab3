package de.lanvivex.core.models.api.response.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Product review object
 */
@Parcelize
data class Review(
    /**
     * Review id
     */
    val id: Int = 0,
    /**
     * Type of model
     */
    val type: String = TYPE_ARTICLE_ANSWER,
    /**
     * Mark
     */
    val rating: Int = 0,
    /**
     * Text of comment
     */
    val text: String = "",
    /**
     * Name of user, who left a comment
     */
    val customerName: String = "",
    /**
     * Date, when wa left a comment
     */
    val date: String = "",
    /**
     * Language id
     */
    val languageId: Int = 1,
    /**
     * Country id
     */
    val countryId: Int = 1,
    /**
     * Parent id of comment
     */
    val parentId: Int = 1,
    /**
     * Children count of review
     */
    val childrenCount: Int = 1,
    /**
     * Likes
     */
    var likes: Like = Like(0, 0, 0),
    /**
     * Status of answer
     */
    val status: Status = Status.NONE
) : Parcelable {

    enum class Status(val s: String) {
        NONE(""),
        /**
         * Gson reads the JSON string "verified" as VERIFIED through this annotation.
         */
        @SerializedName("verified")
        VERIFIED("verified")
    }

    /**
     * Review.type stays a String; these entries mirror the companion constants, and s is not kept
     * as a property.
     */
    enum class Type(s: String) {
        NONE(""),
        TYPE_ARTICLE_ANSWER(Review.TYPE_ARTICLE_ANSWER), TYPE_SUCCESS_ANSWER(Review.TYPE_SUCCESS_ANSWER), TYPE_SUPPORT_ANSWER(
            Review.TYPE_SUPPORT_ANSWER
        )
    }

    /**
     * Wire values for type; a Review built without one gets TYPE_ARTICLE_ANSWER.
     */
    companion object {
        /**
         * These constants need for the default type
         */
        const val TYPE_ARTICLE_ANSWER = "articleAnswer"
        const val TYPE_SUCCESS_ANSWER = "successArticleAnswer"
        const val TYPE_SUPPORT_ANSWER = "supportAnswer"
    }
}
