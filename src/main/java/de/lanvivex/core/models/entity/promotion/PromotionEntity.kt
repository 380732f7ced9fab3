/*
 * Holds a promotion parsed from JSON with Gson. @SerializedName maps the keys endsAt, timerType
 * and hasCloseButton onto properties with other names, while the remaining properties use their
 * own names as keys.
 */
package de.lanvivex.core.models.entity.promotion

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.entity.image.ImageEntity

data class PromotionEntity(

    @SerializedName("endsAt")
    val end: String = "",

    val images: List<ImageEntity> = ArrayList(),

    val promotionId: Long = -1L,

    @SerializedName("timerType")
    val timerType: TypeTimer = TypeTimer.NONE,

    @SerializedName("hasCloseButton")
    val isCloseButtonVisible: Boolean = false,

    val percent: Double = 0.0,

    val stockType: String? = null
) {

    enum class TypeTimer(val value: String) {
        @SerializedName("HourlyCounter")
        HOURLY("HourlyCounter"),
        @SerializedName("DailyCounter")
        DAILY("DailyCounter"),
        @SerializedName("hidden")
        HIDDEN("hidden"),
        /**
         * NONE is the default timerType. It has an empty value and no JSON name.
         */
        NONE("")
    }

}
