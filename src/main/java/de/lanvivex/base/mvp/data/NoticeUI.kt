/*
 * Parcelable notice with an optional title, message and code. The boolean helpers compare code
 * against fixed notice codes, so a null or unlisted code makes all of them false.
 */
package de.lanvivex.base.mvp.data

import androidx.annotation.Keep
import de.lanvivex.base.data.UIModel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NoticeUI(
    val title: String? = null,
    val message: String? = null,
    val code: String? = null
) : UIModel {

    fun hasNewVersion() = code == NEW_VERSION_AVAILABLE

    fun articleAvoidDiscount() = code == ARTICLE_AVOIDS_DISCOUNT

    fun couponNotAvailable() = code == COUPON_NOT_AVAILABLE_OTHER_PROMO

    fun hasNewTerms() = code == NEW_TERMS_AND_CONDITIONS

    companion object {
        const val NEW_VERSION_AVAILABLE = "#MA131"
        const val ARTICLE_AVOIDS_DISCOUNT = "#MA100"
        const val NEW_TERMS_AND_CONDITIONS = "#MA1914"
        const val COUPON_NOT_AVAILABLE_OTHER_PROMO = "#MA71"
    }
}
