/*
 * Converts a promotion-page API payload into a PromoPageDomainModel. The entry method copies the
 * header and footer image strings directly and hands the nested promotion and giveaway sections to
 * two helper methods. Those helpers pass banner lists to ImageBannerMapper and terms to
 * AnnotatedStringMapper. Both collaborators are looked up once from ServiceLocator in the
 * constructor and shared by every mapping call.
 */
package de.lanvivex.domain.banners.mapper.promopage;

import de.lanvivex.core.models.api.response.blackfriday.BlackFridayPromotionResponse;
import de.lanvivex.domain.banners.data.promopage.PromoPageDomainModel;
import de.lanvivex.domain.banners.mapper.ImageBannerMapper;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.mapper.AnnotatedStringMapper;

import locator.ServiceLocator;

import java.util.List;

public class PromoPageDomainModelMapperImpl implements PromoPageDomainModelMapper {

    public final AnnotatedStringMapper annotatedStringMapper;
    public final ImageBannerMapper imageBannerMapper;

    public PromoPageDomainModelMapperImpl() {
        this.annotatedStringMapper = ServiceLocator.get(AnnotatedStringMapper.class);
        this.imageBannerMapper = ServiceLocator.get(ImageBannerMapper.class);
    }

    @Override
    public PromoPageDomainModel toPromoPageDomainModel(BlackFridayPromotionResponse.Data data) {
        // A null payload yields a null model, not a model with null fields.
        if (data == null) {
            return null;
        }

        String headerImage = null;
        PromoPageDomainModel.Promotion promotion = null;
        PromoPageDomainModel.Giveaway giveaway = null;
        String footerImage = null;

        headerImage = data.getHeaderImage();
        // A missing promotion or giveaway section becomes a null field in the model, because each
        // helper returns null for null input. The header and footer strings are passed through
        // unchanged, null included.
        promotion = mapPromotion(data.getPromotion());
        giveaway = mapGiveaway(data.getGiveaway());
        footerImage = data.getFooterImage();

        PromoPageDomainModel promoPageDomainModel = new PromoPageDomainModel(headerImage, promotion, giveaway, footerImage);

        return promoPageDomainModel;
    }

    /**
     * The constructor takes title and subtitle first and banners last, which is not the order in
     * which they are read.
     */
    public PromoPageDomainModel.Promotion mapPromotion(BlackFridayPromotionResponse.Data.Promotion promotion) {
        if (promotion == null) {
            return null;
        }

        List banners = null;
        String title = null;
        String subtitle = null;

        banners = imageBannerMapper.mapList(promotion.getBanners());
        title = promotion.getTitle();
        subtitle = promotion.getSubtitle();

        PromoPageDomainModel.Promotion promotion1 = new PromoPageDomainModel.Promotion(title, subtitle, banners);

        return promotion1;
    }

    public PromoPageDomainModel.Giveaway mapGiveaway(BlackFridayPromotionResponse.Data.Giveaway giveaway) {
        if (giveaway == null) {
            return null;
        }

        String title = null;
        String image = null;
        String termsTitle = null;
        List<AnnotatedStringUI> terms = null;

        // The terms are converted as a whole list by AnnotatedStringMapper.mapAll. The title,
        // image and terms title are copied unchanged.
        terms = annotatedStringMapper.mapAll(giveaway.getTerms());
        title = giveaway.getTitle();
        image = giveaway.getImage();
        termsTitle = giveaway.getTermsTitle();

        PromoPageDomainModel.Giveaway giveaway1 = new PromoPageDomainModel.Giveaway(title, image, termsTitle, terms);

        return giveaway1;
    }
}
