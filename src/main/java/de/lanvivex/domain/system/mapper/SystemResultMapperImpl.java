/*
 * Assembles a SystemResult from the system response and its meta data, plus a notice in
 * createResultWithNotice. Both creation methods gather fields from system through the banner, push
 * action, input and promotion mappers and toSocialAuthModel, and take the welcome back bonus from
 * meta. They then pass everything positionally to the SystemResult constructor. After that, each
 * method calls fillBannerImages with the finished result and the raw system. The mapper fields are
 * looked up once per instance through Mappers.getMapper.
 */
package de.lanvivex.domain.system.mapper;

import de.lanvivex.core.models.api.Notice;
import de.lanvivex.core.models.api.response.system.SocialAuth;
import de.lanvivex.core.models.api.response.system.meta.Meta;
import de.lanvivex.domain.banners.data.PromotionUI;
import de.lanvivex.domain.banners.data.PushActionUI;
import de.lanvivex.domain.banners.mapper.AdditionalBannerMapper;
import de.lanvivex.domain.banners.mapper.PromotionMapper;
import de.lanvivex.domain.banners.mapper.PushActionMapper;
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI;
import de.lanvivex.domain.bonus.mapper.WelcomeBackBonusMapper;
import de.lanvivex.domain.category.data.SystemResult;
import de.lanvivex.domain.data.NoticeUI;
import de.lanvivex.domain.mappers.NoticeMapper;
import de.lanvivex.domain.system.data.InputUI;
import de.lanvivex.domain.system.data.SocialAuthDomainModel;

import org.mapstruct.factory.Mappers;

import java.util.List;

public class SystemResultMapperImpl extends SystemResultMapper {

    public final PromotionMapper promotionMapper = Mappers.getMapper(PromotionMapper.class);
    public final PushActionMapper pushActionMapper = Mappers.getMapper(PushActionMapper.class);
    public final NoticeMapper noticeMapper = Mappers.getMapper(NoticeMapper.class);
    public final AdditionalBannerMapper additionalBannerMapper = Mappers.getMapper(AdditionalBannerMapper.class);
    public final WelcomeBackBonusMapper welcomeBackBonusMapper = Mappers.getMapper(WelcomeBackBonusMapper.class);
    public final InputMapper inputMapper = Mappers.getMapper(InputMapper.class);

    @Override
    public SystemResult createResult(de.lanvivex.core.models.api.response.system.System system, Meta meta) {
        // Null is returned only when both inputs are null. With only meta, for example, the result
        // holds just the welcome bonus, and every system-derived field keeps its default from
        // below.
        if (system == null && meta == null) {
            return null;
        }
        // The primitive flag defaults to false when system is absent. isDailyBonus is a Boolean,
        // so it stays null in that case instead.
        boolean isAvailableLanvivexPlus = false;
        PromotionUI promotionUI = null;
        Boolean isDailyBonus = null;
        List additionalBannerUIS = null;
        PushActionUI pushActionUI = null;
        List<InputUI> inputUi = null;
        SocialAuthDomainModel socialAuth = null;
        WelcomeBackBonusUI welcomeBonus = null;
        String inviteEarnBadgeValue = null;

        if (system != null) {
            isDailyBonus = system.getDailyAccessBonus();
            pushActionUI = pushActionMapper.toPushActionUI(system.getPushaction());
            additionalBannerUIS = additionalBannerMapper.mapList(system.getAdditionalBanners());
            inputUi = inputMapper.mapAll(system.getInputCoupons());
            isAvailableLanvivexPlus = system.isAvailableLanvivexPlus();
            socialAuth = toSocialAuthModel(system.getSocialAuth());
            promotionUI = promotionMapper.toPromotionUI(system.getPromotion());
            inviteEarnBadgeValue = system.getInviteEarnBadgeValue();
        }

        if (meta != null) {
            // meta contributes only the welcome back bonus; every other field comes from system.
            welcomeBonus = welcomeBackBonusMapper.mapWelcomeBack(meta.getWelcomeBackBonus());
        }

        // The second and sixth constructor arguments are always null here. The eighth argument,
        // which takes the notice in createResultWithNotice, is null too.
        SystemResult result = new SystemResult(promotionUI, null, additionalBannerUIS,
                pushActionUI, isDailyBonus, null, welcomeBonus, null, inputUi, isAvailableLanvivexPlus,
                socialAuth, inviteEarnBadgeValue);
        // system may be null at this point when only meta was given.
        fillBannerImages(result, system);
        return result;
    }

    @Override
    public SystemResult createResultWithNotice(de.lanvivex.core.models.api.response.system.System system, Meta meta,
            Notice notice) {
        // The notice alone is enough for a non-null result; nothing is built only when all three
        // inputs are null.
        if (system == null && meta == null && notice == null) {
            return null;
        }
        boolean isAvailableLanvivexPlus = false;
        PromotionUI promotionUI = null;
        Boolean isDailyBonus = null;
        List additionalBannerUIS = null;
        PushActionUI pushActionUI = null;
        List<InputUI> inputUi = null;
        SocialAuthDomainModel socialAuth = null;
        WelcomeBackBonusUI welcomeBonus = null;
        String inviteEarnBadgeValue = null;

        if (system != null) {
            isDailyBonus = system.getDailyAccessBonus();
            pushActionUI = pushActionMapper.toPushActionUI(system.getPushaction());
            additionalBannerUIS = additionalBannerMapper.mapList(system.getAdditionalBanners());
            inputUi = inputMapper.mapAll(system.getInputCoupons());
            isAvailableLanvivexPlus = system.isAvailableLanvivexPlus();
            socialAuth = toSocialAuthModel(system.getSocialAuth());
            promotionUI = promotionMapper.toPromotionUI(system.getPromotion());
            inviteEarnBadgeValue = system.getInviteEarnBadgeValue();
        }

        if (meta != null) {
            welcomeBonus = welcomeBackBonusMapper.mapWelcomeBack(meta.getWelcomeBackBonus());
        }

        // This call sits outside the null checks, so noticeMapper receives the notice even when it
        // is null.
        NoticeUI noticeUi = noticeMapper.mapNotice(notice);

        SystemResult result = new SystemResult(promotionUI, null, additionalBannerUIS,
                pushActionUI, isDailyBonus, null, welcomeBonus, noticeUi, inputUi, isAvailableLanvivexPlus,
                socialAuth, inviteEarnBadgeValue);
        fillBannerImages(result, system);
        return result;
    }

    /**
     * The SocialAuth content is not read. Only whether it is null decides between returning null
     * and returning a new empty SocialAuthDomainModel.
     */
    public SocialAuthDomainModel toSocialAuthModel(SocialAuth socialAuth) {
        if (socialAuth == null) {
            return null;
        }
        return new SocialAuthDomainModel();
    }
}
