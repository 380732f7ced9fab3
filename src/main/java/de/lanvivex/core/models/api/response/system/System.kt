/*
 * Describes the system-level API response that Gson fills from JSON: app version strings, the
 * current project and promotion, a push action, banner media, feature flags and coupon inputs.
 * Callers read the values after parsing; the class holds no logic beyond one accessor.
 */
package de.lanvivex.core.models.api.response.system

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.Input
import de.lanvivex.core.models.api.response.PushAction
import de.lanvivex.core.models.api.response.system.additionalbanner.AdditionalBanner
import de.lanvivex.core.models.api.response.system.configs.Configs
import de.lanvivex.core.models.entity.image.ImageEntity
import de.lanvivex.core.models.entity.project.ProjectEntity
import de.lanvivex.core.models.entity.promotion.PromotionEntity

/**
 * Every constructor parameter has a default, so Kotlin adds a no-argument constructor; missing
 * JSON keys leave nulls or false. The key "youtubeBanner" lands in videoUrl.
 */
data class System(
    @SerializedName("latestVersion") val latestVersion: String? = null,
    @SerializedName("currentVersion") val currentVersion: String? = null,
    @SerializedName("project") val project: ProjectEntity? = null,
    @SerializedName("promotion") val promotion: PromotionEntity? = null,
    @SerializedName("pushaction") val pushaction: PushAction? = null,
    @SerializedName("youtubeBanner") val videoUrl: String? = null,
    @SerializedName("banners") val banners: ArrayList<ImageEntity>? = null,
    @SerializedName("bannerGifUrl") val bannerGifUrl: String? = null,
    @SerializedName("additionalBanners") val additionalBanners: List<AdditionalBanner>? = null,
    @SerializedName("dailyAccessBonus") val dailyAccessBonus: Boolean? = null,
    @SerializedName("updateRetoures") val updateRetoures: List<Long>? = null,
    @SerializedName("inputCoupons") val inputCoupons: List<Input>? = null,
    @SerializedName("isAvailableLanvivexPlus") val isAvailableLanvivexPlus: Boolean = false,
    @SerializedName("isTrophiesEnabled") val isTrophiesEnabled: Boolean = false,
    @SerializedName("inviteEarnBadgeValue") val inviteEarnBadgeValue: String? = null,
    @SerializedName("socialAuth") val socialAuth: SocialAuth? = null,
) {
    /**
     * Not a constructor parameter, so equals, hashCode, toString and copy ignore it; only Gson
     * reflection or this class can set it.
     */
    internal var configs: Configs? = null
        private set

    /**
     * Returns the same list reference as the property, or null when the key was absent.
     */
    fun additionalBanners() = additionalBanners
}
