/*
 * Builds a PromoItemUiModel from a ShortProductUi. Each part of the product goes to a dedicated
 * sub-mapper, and the remaining plain fields are copied directly. The hazard, seller and
 * characteristics mappers are looked up through ServiceLocator, and the others are created
 * directly. All of them are held in final fields and shared by every call on this instance.
 * mapToPromoItem is the entry point, and it uses mapCharacteristicList for its one list-valued
 * field.
 */
package de.lanvivex.product.mapper.promo;

import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.domain.product.data.model.ProductCharacteristicUI;
import de.lanvivex.product.data.models.AdditionalInfoUiModel;
import de.lanvivex.product.data.models.ArticleUiModel;
import de.lanvivex.product.data.models.HazardUIModel;
import de.lanvivex.product.data.models.RRPUIModel;
import de.lanvivex.product.data.models.ReviewUiModel;
import de.lanvivex.product.data.models.SellerModel;
import de.lanvivex.product.data.models.ShippingUiModel;
import de.lanvivex.product.data.models.TyreInfoUiModel;
import de.lanvivex.product.mapper.common.CharacteristicsUiToCharacteristicsUiModelMapper;
import de.lanvivex.product.mapper.common.HazardUiToHazardUiModelMapper;
import de.lanvivex.product.mapper.common.SellerUiToSellerModelMapper;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import product.mapper.ArticleMapper;
import product.mapper.RrpMapper;
import product.mapper.ReviewMapper2;
import product.mapper.ShippingMapper;
import product.mapper.TyreInfoMapper;

import app.mappers.PriceUiMapper;
import app.mappers.AnnotatedStringHelper;
import product.mapper.AdditionalInfoMapper2;

import app.product3.PromoItemUiModel;

public class ShortProductUiToPromoItemUiModelMapperImpl implements ShortProductUiToPromoItemUiModelMapper {

    /**
     * The locator lookup runs once, when the instance is constructed, so a registration made
     * afterwards does not reach this instance.
     */
    public final HazardUiToHazardUiModelMapper hazardMapper = ServiceLocator.get(HazardUiToHazardUiModelMapper.class);

    public final SellerUiToSellerModelMapper sellerMapper = ServiceLocator.get(SellerUiToSellerModelMapper.class);

    public final CharacteristicsUiToCharacteristicsUiModelMapper characteristicsMapper = ServiceLocator.get(CharacteristicsUiToCharacteristicsUiModelMapper.class);

    public final RrpMapper rrpMapper = new RrpMapper();

    public final ShippingMapper shippingMapper = new ShippingMapper();

    public final ArticleMapper articleMapper = new ArticleMapper();

    public final PriceUiMapper priceFormatter = new PriceUiMapper();

    public final TyreInfoMapper tyreInfoMapper = new TyreInfoMapper();

    public final AdditionalInfoMapper2 additionalInfoMapper = new AdditionalInfoMapper2();

    public final AnnotatedStringHelper priceInfoMapper = new AnnotatedStringHelper();

    public final ReviewMapper2 reviewMapper = new ReviewMapper2();

    /**
     * Maps element by element in input order, one output per input, into a list presized to the
     * input's size. A null list yields null and an empty list yields an empty list, so null and
     * empty stay distinct in the result.
     */
    public List mapCharacteristicList( List<ProductCharacteristicUI> list ) {
        if ( list == null ) {
            return null;
        }

        List list1 = new ArrayList<>( list.size() );
        for ( ProductCharacteristicUI productCharacteristicUI : list ) {
            list1.add( characteristicsMapper.mapCharacteristics( productCharacteristicUI ) );
        }

        return list1;
    }

    @Override
    public PromoItemUiModel mapToPromoItem( ShortProductUi product ) {
        // A null product returns here, before any sub-mapper runs.
        if ( product == null ) {
            return null;
        }

        // Every one of these defaults is overwritten below without condition; they exist only to
        // match the constructor's argument types.
        ShippingUiModel shipping = null;
        HazardUIModel hazard = null;
        RRPUIModel rrp = null;
        SellerModel seller = null;
        ArticleUiModel article = null;
        ReviewUiModel review = null;
        TyreInfoUiModel tyre = null;
        List characteristics = null;
        AdditionalInfoUiModel additionalInfo = null;
        String brandImage = null;
        String imageUrl = null;
        boolean hasRoundPhoto = false;
        String deliveryDate = null;
        String number = null;
        String price = null;
        String priceInfo = null;
        String bonus = null;
        String originalBonus = null;
        String oneyBlock = null;

        shipping = shippingMapper.toShippingUiModel( product );
        hazard = hazardMapper.mapHazard( product.getHazard() );
        rrp = rrpMapper.toShortRrpUiModel( product );
        seller = sellerMapper.mapSeller( product.getSeller() );
        article = articleMapper.toArticleUiModel( product );
        review = reviewMapper.toShortReviewUiModel( product );
        tyre = tyreInfoMapper.toShortTyreInfoUiModel( product );
        // The characteristics list is built from whatever getPdfUrls returns, so a null list there
        // gives a null characteristics list in the model.
        characteristics = mapCharacteristicList( product.getPdfUrls() );
        additionalInfo = additionalInfoMapper.toAdditionalInfoUiModel( product );
        brandImage = product.getBrandImageUrl();
        imageUrl = product.getImageUrl();
        hasRoundPhoto = product.getHasRoundPhoto();
        deliveryDate = product.getDeliveryDate();
        number = product.getNumber();
        // Price, bonus and original bonus all go through the same formatter, so the three amounts
        // share one string format.
        price = priceFormatter.uiToString( product.getPrice() );
        priceInfo = priceInfoMapper.textOf( product.getPriceInfo() );
        bonus = priceFormatter.uiToString( product.getBonus() );
        originalBonus = priceFormatter.uiToString( product.getOriginalBonus() );
        oneyBlock = product.getOneyBlock();

        // Arguments are positional, and several neighbouring ones are Strings, so swapping two of
        // them still compiles but puts data in the wrong place. Unlike the search item, this model
        // carries no id, isOen flag, VAT annotation, money-back message or expected-date object.
        PromoItemUiModel promoItemUiModel = new PromoItemUiModel( shipping, hazard, rrp, seller, article, review, tyre, characteristics, additionalInfo, brandImage, imageUrl, hasRoundPhoto, deliveryDate, number, price, priceInfo, bonus, originalBonus, oneyBlock );

        return promoItemUiModel;
    }
}
