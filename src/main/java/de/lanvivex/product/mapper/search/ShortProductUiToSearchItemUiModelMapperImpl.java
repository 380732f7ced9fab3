/*
 * Builds a SearchItemUiModel for a search result from a ShortProductUi plus the query string.
 * Product parts go to sub-mappers held in final fields, and plain fields are copied directly. It
 * holds the same sub-mapper set as the promo mapper, and when a product is present it maps the
 * same parts. It also adds the product id, the isOen flag, the VAT annotation, the money-back
 * message and the expected-date object. convert is the entry point, and mapCharacteristicList
 * serves its one list-valued field.
 */
package de.lanvivex.product.mapper.search;

import de.lanvivex.domain.edd.ExpectedDateModel;
import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.domain.product.data.model.ProductCharacteristicUI;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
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
import de.lanvivex.product.models.search.SearchItemUiModel;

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

public class ShortProductUiToSearchItemUiModelMapperImpl implements ShortProductUiToSearchItemUiModelMapper {

    /**
     * Looked up from ServiceLocator once, when the instance is built; the remaining mappers are
     * constructed directly.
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
     * Null input gives null. Otherwise each element goes through the characteristics mapper in
     * order into a new list of the same size, so an empty input gives an empty list.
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
    public SearchItemUiModel convert( ShortProductUi product, String query ) {
        // A query alone still yields an item whose product fields stay empty
        if ( product == null && query == null ) {
            return null;
        }

        // These defaults matter here because they are what the model receives when product is
        // null: id 0, both flags false, and every object and string field null.
        long id = 0;
        ShippingUiModel shipping = null;
        HazardUIModel hazard = null;
        RRPUIModel rrp = null;
        SellerModel seller = null;
        ArticleUiModel article = null;
        ReviewUiModel review = null;
        TyreInfoUiModel tyre = null;
        List characteristics = null;
        AdditionalInfoUiModel additionalInfo = null;
        String image = null;
        String brandImage = null;
        boolean hasRoundPhoto = false;
        boolean isOen = false;
        String deliveryDate = null;
        String number = null;
        String price = null;
        String priceInfo = null;
        String bonus = null;
        String originalBonus = null;
        String oneyBlock = null;
        AnnotatedStringUI vatAnnotation = null;
        AnnotatedStringUI moneyBackMessage = null;
        ExpectedDateModel eddObject = null;

        // Every product read sits inside this guard, because the method accepts a null product
        // whenever a query is given.
        if ( product != null ) {
            id = product.getId();
            shipping = shippingMapper.toShippingUiModel( product );
            hazard = hazardMapper.mapHazard( product.getHazard() );
            rrp = rrpMapper.toShortRrpUiModel( product );
            seller = sellerMapper.mapSeller( product.getSeller() );
            article = articleMapper.toArticleUiModel( product );
            review = reviewMapper.toShortReviewUiModel( product );
            tyre = tyreInfoMapper.toShortTyreInfoUiModel( product );
            // Characteristics come from getPdfUrls, and a null list there stays null in the item.
            characteristics = mapCharacteristicList( product.getPdfUrls() );
            additionalInfo = additionalInfoMapper.toAdditionalInfoUiModel( product );
            brandImage = product.getBrandImageUrl();
            image = product.getImageUrl();
            hasRoundPhoto = product.getHasRoundPhoto();
            isOen = product.isOen();
            deliveryDate = product.getDeliveryDate();
            number = product.getNumber();
            // The three amounts share one formatter, while priceInfo goes through the
            // annotated-string helper's textOf instead.
            price = priceFormatter.uiToString( product.getPrice() );
            priceInfo = priceInfoMapper.textOf( product.getPriceInfo() );
            bonus = priceFormatter.uiToString( product.getBonus() );
            originalBonus = priceFormatter.uiToString( product.getOriginalBonus() );
            oneyBlock = product.getOneyBlock();
            vatAnnotation = product.getVatAnnotation();
            moneyBackMessage = product.getMoneyBackMessage();
            eddObject = product.getEddObject();
        }

        // The query is passed through unchanged whether or not a product was present. For example,
        // with product null and query "abc", the item has id 0, null product parts and query
        // "abc". Arguments are positional and many adjacent ones share a type, so reordering them
        // still compiles.
        SearchItemUiModel searchItemUiModel = new SearchItemUiModel( id, shipping, hazard, rrp, seller, article, review, tyre, characteristics, additionalInfo, brandImage, image, hasRoundPhoto, isOen, deliveryDate, number, price, priceInfo, bonus, originalBonus, oneyBlock, query, false, vatAnnotation, moneyBackMessage, eddObject );

        return searchItemUiModel;
    }
}
