/*
 * Holds the promotion, banners, additional items, daily and invite actions, a welcome-back bonus,
 * a notice, inputs and social auth data, returned together as one PresenterResult.
 */
package de.lanvivex.domain.category.data

import app.core2.PresenterResult
import de.lanvivex.domain.banners.data.AdditionalCydeNix
import de.lanvivex.domain.banners.data.BannerEquatable
import de.lanvivex.domain.banners.data.PromotionUI
import de.lanvivex.domain.banners.data.PushActionUI
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import de.lanvivex.domain.data.NoticeUI
import de.lanvivex.domain.system.data.InputUI
import de.lanvivex.domain.system.data.SocialAuthDomainModel

/**
 * Every field except isAvailableLanvivexPlus is nullable, and bannerImages is a var, so it can be
 * replaced after creation; the three private fields still count in equals, hashCode and toString.
 */
data class SystemResult(
        val promotion: PromotionUI?,
        var bannerImages: List<BannerEquatable<String>>?,
        val additionalCydeNix: List<AdditionalCydeNix>?,
        private val pushAction: PushActionUI?,
        val dailyAction: Boolean?,
        private val inviteEarnAction: String?,
        val welcomeBackBonusUI: WelcomeBackBonusUI?,
        val notice: NoticeUI?,
        val inputs: List<InputUI>?,
        val isAvailableLanvivexPlus: Boolean,
        private val social: SocialAuthDomainModel?,
        val inviteEarnBadgeValue: String?
): PresenterResult()
