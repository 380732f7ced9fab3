/*
 * Holds the parsed trophy-profile payload: Gson fills the private nullable mData from the "data"
 * JSON field. It is exposed two ways: nullable through the DefaultResponse override, and non-null
 * through data. Data pairs profile details with a list of titled trophy blocks.
 */
package de.lanvivex.core.models.api.response.trophy.mytrophies

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.core.models.api.response.DefaultResponse

data class MyTrophiesInformationResponse(
        @SerializedName("data")
        private val mData: Data? = null
) : DefaultResponse() {

    /**
     * The !! throws NullPointerException when the response carried no "data" field, so callers who
     * cannot rule that out should use getResponse() instead.
     */
    val data: Data get() = mData!!

    override fun getResponse(): Data? = mData

    data class Data(
            val profileTitle: String,
            val profileInfo: TrophyProfileInfo,
            val trophiesTitle: String,
            val trophies: List<TrophiesBlock>,
            val firstTrophyId: Int?
    )

    data class TrophyProfileInfo(
            val userImage: String,
            val fullName: String,
            val status: String,
            val statusIcon: String,
            val rating: Int,
            val rankTitle: String,
            val rank: Double,
            val levelUpMessage: String,
            val levelUpValue: Double,
            val achievements: List<Achievement>,
            val plusInfo: PlusInfo?
    ) {
        data class PlusInfo(
                val text: AnnotatedString,
                val icon: String?
        )
    }
}
