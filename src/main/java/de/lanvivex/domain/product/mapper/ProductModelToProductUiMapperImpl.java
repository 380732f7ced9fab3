/*
 * Turns one stored ProductModel into the ProductUI object a product screen uses. toProductUi reads
 * each field of the model and sends nested parts (prices, delivery date, images, annotated texts,
 * review, hazard, seller, delivery info, features, tags and more) to sub-mappers. Plain values are
 * copied as they are, and the nullable rrp, promotionId and rrpId are given false or 0. The three
 * helper methods turn raw lists and arrays into lists for the constructor, and each returns null
 * for null input.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.core.db.models.DescriptionModel;
import de.lanvivex.core.db.models.ProductModel;
import de.lanvivex.domain.edd.ExpectedDateMapper;
import de.lanvivex.domain.edd.ExpectedDateModel;
import de.lanvivex.domain.imageviewer.data.RoundPhotoUI;
import de.lanvivex.domain.imageviewer.mapper.ImageMapper;
import de.lanvivex.domain.imageviewer.mapper.RoundPhotoMapper;
import de.lanvivex.domain.plus.data.PlusPlanPromoUi;
import de.lanvivex.domain.plus.mapper.PlusPlanPromoMapper;
import de.lanvivex.domain.product.data.ProductFeaturesUi;
import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.data.model.BonusInfoUi;
import de.lanvivex.domain.product.data.model.HazardUI;
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.data.model.ProductReviewUI;
import de.lanvivex.domain.product.data.model.SellerUi;
import de.lanvivex.domain.product.data.model.deliveryinfo.DeliveryInfoUi;
import de.lanvivex.domain.product.data.model.tag.TagSection;
import de.lanvivex.domain.product.mapper.deliveryinfo.DeliveryInfoMapper;
import de.lanvivex.domain.product.mapper.features.ProductFeaturesToProductFeaturesUiMapper;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.mapper.AnnotatedTypedStringMapper;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.mappers.IdMapper;
import app.mappers.PriceUiMapper;

public class ProductModelToProductUiMapperImpl implements ProductModelToProductUiMapper {

    /**
     * Every collaborator except priceFormatter and quantityConverter comes from ServiceLocator in
     * a field initializer. The lookups therefore run once, when an instance is constructed, so
     * each type has to be resolvable at that moment. The same instances then serve every later
     * mapping call.
     */
    public final PriceMapper priceMapper = ServiceLocator.get(PriceMapper.class);

    public final ExpectedDateMapper expectedDateMapper = ServiceLocator.get(ExpectedDateMapper.class);

    public final ImageMapper imageMapper = ServiceLocator.get(ImageMapper.class);

    public final AnnotatedTypedStringMapper annotatedStringMapper = ServiceLocator.get(AnnotatedTypedStringMapper.class);

    public final ProductReviewMapper productReviewMapper = ServiceLocator.get(ProductReviewMapper.class);

    public final HazardMapper hazardMapper = ServiceLocator.get(HazardMapper.class);

    public final BonusInfoMapper bonusInfoMapper = ServiceLocator.get(BonusInfoMapper.class);

    public final OilVolumeRecommendationMapper oilVolumeRecommendationMapper = ServiceLocator.get(OilVolumeRecommendationMapper.class);

    public final PlusPlanPromoMapper plusPlanPromoMapper = ServiceLocator.get(PlusPlanPromoMapper.class);

    public final RoundPhotoMapper roundPhotoMapper = ServiceLocator.get(RoundPhotoMapper.class);

    public final DeliveryInfoMapper deliveryInfoMapper = ServiceLocator.get(DeliveryInfoMapper.class);

    public final DescriptionModelToProductCharacteristicsUIMapper characteristicsMapper = ServiceLocator.get(DescriptionModelToProductCharacteristicsUIMapper.class);

    public final ProductModelVideoPreviewMapper videoPreviewMapper = ServiceLocator.get(ProductModelVideoPreviewMapper.class);

    public final ProductModelPdfPreviewMapper pdfPreviewMapper = ServiceLocator.get(ProductModelPdfPreviewMapper.class);

    public final ProductModelBulletDescriptionMapper bulletDescriptionMapper = ServiceLocator.get(ProductModelBulletDescriptionMapper.class);

    public final SellerMapper sellerMapper = ServiceLocator.get(SellerMapper.class);

    public final TagSectionMapper tagSectionMapper = ServiceLocator.get(TagSectionMapper.class);

    /**
     * Created directly rather than through the locator. It turns the model's price into the
     * preformatted priceString, separately from the PriceUI that priceMapper builds from the same
     * value.
     */
    public final PriceUiMapper priceFormatter = new PriceUiMapper();

    /**
     * Used only for maxQty, which goes through toIdOrDefault. qty, minQty, defaultQty and stepQty
     * are copied straight from the model as ints.
     */
    public final IdMapper quantityConverter = new IdMapper();

    public final ProductFeaturesToProductFeaturesUiMapper featuresMapper = ServiceLocator.get(ProductFeaturesToProductFeaturesUiMapper.class);

    public final ProductModelOptionsInfoMapper optionsInfoMapper = ServiceLocator.get(ProductModelOptionsInfoMapper.class);


    /**
     * Maps each DescriptionModel, in order, through characteristicsMapper into a new ArrayList.
     * The input is a raw list and each element is cast, so an element of another type throws
     * ClassCastException. A null input gives null rather than an empty list, so the result keeps
     * the difference between no descriptions and none listed. An empty input gives an empty list.
     */
    public ArrayList mapDescriptions(ArrayList descriptions) {
        if (descriptions == null) {
            return null;
        }
        ArrayList result = new ArrayList();
        Iterator descriptionModel = descriptions.iterator();
        while (descriptionModel.hasNext()) {
            result.add(characteristicsMapper.toProductCharacteristicUi((DescriptionModel) descriptionModel.next()));
        }
        return result;
    }



    /**
     * Returns null for a null model. Otherwise it works in two phases: first every constructor
     * argument is computed into a local from direct getters, sub-mapper calls and null defaults,
     * then all are passed to the ProductUI constructor at once. Nothing is cached between calls,
     * so each call runs every sub-mapper again.
     */
    @Override
    public ProductUI toProductUi(ProductModel productModel) {
        if ( productModel == null ) {
            return null;
        }
        // The price is read twice: here it becomes a formatted string, and further down
        // priceMapper turns the same value into a PriceUI. Both end up in the result.
        String priceString = priceFormatter.priceToString( productModel.getPrice() );

        boolean isPartProposalEnabled = productModel.isPartProposalEnabled();

        boolean isTyresProposalEnabled = productModel.isTyresProposalEnabled();
        boolean inStock = productModel.isInStock();
        boolean isSafeOrder = productModel.isSafeOrder();
        boolean qualityWarranty = productModel.isQualityWarranty();
        String oneyPlaceholder = productModel.getOneyPlaceholder();
        boolean isFreeDeliveryEnabled = productModel.isFreeDeliveryEnabled();
        boolean isSurcharge = productModel.isSurcharge();
        boolean isSuitable = productModel.isSuitable();
        boolean isDisplayVat = productModel.isDisplayVat();
        boolean isDisabled = productModel.isDisabled();
        boolean isDeliverable = productModel.isDeliverable();
        boolean isImportantInfo = productModel.isImportantInfo();
        boolean isTyre = productModel.isTyre();
        boolean isOen = productModel.isOen();
        boolean isTop = productModel.isTop();
        boolean isCompressorWarning = productModel.isCompressorWarning();
        boolean isLanvivexPlusSale = productModel.isLanvivexPlusSale();
        boolean isSuitableForAllCars = productModel.isSuitableForAllCars();
        int maxQty = quantityConverter.toIdOrDefault(productModel.getMaxQty());
        List optionsInfo = optionsInfoMapper.toOptionsInfoList(productModel.getOptionsInfo());
        TagSection tagSection = tagSectionMapper.toTagSectionUi(productModel.getTagSection());

        // edd comes from the estimated delivery date and is passed as the last constructor
        // argument. It is separate from the plain deliveryDate string read further down.
        ExpectedDateModel edd = expectedDateMapper.toExpectedDateModel(productModel.getEstimateDeliveryDate());
        List images = imageMapper.mapAll(productModel.getImages());
        List aboutPageLinks = annotatedStringMapper.mapAll(productModel.getAboutPageLinks());
        // Category ids arrive as a String array and are copied into a list. PDF URLs, like the
        // descriptions on the next line, are treated as DescriptionModel items and go through
        // characteristicsMapper.
        List categoryIds = mapStringArray(productModel.getCategoryIds());
        List pdfUrls = mapDescriptionList(productModel.getPdfUrls());
        ArrayList descriptions = mapDescriptions(productModel.getDescription());

        long id = productModel.getId();
        String title = productModel.getTitle();
        String brand = productModel.getBrand();
        String brandId = productModel.getBrandId();
        String genericArticle = productModel.getGenericArticle();
        int qty = productModel.getQty();
        int defaultQty = productModel.getDefaultQty();
        int stepQty = productModel.getStepQty();
        String number = productModel.getNumber();
        double sale = productModel.getSale();
        // Every monetary field goes through the same priceMapper: money back, per-liter cost,
        // price, original price, price without VAT, bonus, original bonus and grand total.
        PriceUI moneyBack = priceMapper.toPriceUi( productModel.getMoneyBack() );
        PriceUI oneLiterCost = priceMapper.toPriceUi( productModel.getOneLiterCost() );
        PriceUI price = priceMapper.toPriceUi( productModel.getPrice() );
        PriceUI originalPrice = priceMapper.toPriceUi( productModel.getOriginalPrice() );
        String additionalInfo = productModel.getAdditionalInfo();
        String websiteUrl = productModel.getWebsiteUrl();
        String brandImageUrl = productModel.getBrandImageUrl();
        String imageUrl = productModel.getImageUrl();
        PriceUI priceExclVat = priceMapper.toPriceUi( productModel.getPriceExclVat() );
        String warranty = productModel.getWarranty();
        String possibleQty = productModel.getPossibleQty();
        String profile = productModel.getProfile();
        String rolResist = productModel.getRolResist();
        String wetGrip = productModel.getWetGrip();
        String noiseLevel = productModel.getNoiseLevel();
        String seasonAlias = productModel.getSeasonAlias();
        String ean = productModel.getEan();
        String mpn = productModel.getMpn();
        int genericArticleId = productModel.getGenericArticleId();
        boolean hasRoundPhoto = productModel.getHasRoundPhoto();
        AnnotatedStringUI vatAnnotation = annotatedStringMapper.mapItem( productModel.getVatAnnotation() );
        AnnotatedStringUI surchargeMessage = annotatedStringMapper.mapItem( productModel.getSurchargeMessage() );
        AnnotatedStringUI brandChoiceMessage = annotatedStringMapper.mapItem( productModel.getBrandChoiceMessage() );
        AnnotatedStringUI brandChoiceInfo = annotatedStringMapper.mapItem( productModel.getBrandChoiceInfo() );
        AnnotatedStringUI expertChoiceMessage = annotatedStringMapper.mapItem( productModel.getExpertChoiceMessage() );
        PriceUI bonus = priceMapper.toPriceUi( productModel.getBonus() );
        PriceUI originalBonus = priceMapper.toPriceUi( productModel.getOriginalBonus() );
        int minQty = productModel.getMinQty();
        AnnotatedStringUI moneyBackMessage = annotatedStringMapper.mapItem( productModel.getMoneyBackMessage() );
        String premiumDelivery = productModel.getPremiumDelivery();
        String deliveryDate = productModel.getDeliveryDate();
        boolean fiveInStock = productModel.getFiveInStock();
        boolean hasMirrorArticle = productModel.getHasMirrorArticle();
        AnnotatedStringUI priceInfo = annotatedStringMapper.mapItem( productModel.getPriceInfo() );
        String fullSize = productModel.getFullSize();
        ProductReviewUI review = productReviewMapper.toProductReviewUi( productModel.getReview() );
        HazardUI hazard = hazardMapper.toHazardUi( productModel.getHazard() );
        // getRrp returns a wrapper that may be null, and unboxing null directly would throw
        // NullPointerException, so null becomes false. Example: null gives false, TRUE gives true.
        boolean rrp = productModel.getRrp() != null? productModel.getRrp(): false;
        PlusPlanPromoUi plusPlanPromo = plusPlanPromoMapper.mapPlusPlanPromo( productModel.getPlusPlanPromo() );
        RoundPhotoUI roundPhoto = roundPhotoMapper.mapRoundPhoto( productModel.getRoundPhoto() );
        OilVolumeRecommendationUi oilCarVolume = oilVolumeRecommendationMapper.toOilVolumeRecommendationUi( productModel.getOilCarVolume() );
        ProductUI.VideoPreview videoPreview = videoPreviewMapper.toVideoPreview( productModel.getYoutubeManual() );
        ProductUI.PdfPreview pdfPreview = pdfPreviewMapper.toPdfPreview( productModel.getClubRalneDex() );
        ProductUI.BulletDescription bulletDescription = bulletDescriptionMapper.toBulletDescription( productModel.getBulletDescription() );
        BonusInfoUi bonusInfo = bonusInfoMapper.toBonusInfoUi( productModel.getBonusInfo() );
        DeliveryInfoUi deliveryInfo = deliveryInfoMapper.toDeliveryInfoUi( productModel.getDeliveryInfo() );
        SellerUi seller = sellerMapper.toSellerUi( productModel.getSeller() );
        String rrpInfo = productModel.getRrpInfo();
        // The same null guard is used for the Integer promotion and RRP ids: null becomes 0, so 0
        // in the result means either no id or an actual id of 0. Example: a promotion id of 17
        // gives 17, and null gives 0.
        int promotionId = productModel.getPromotionId() != null?  productModel.getPromotionId(): 0;
        int rrpId = productModel.getRrpId() != null? productModel.getRrpId(): 0;
        ProductFeaturesUi features = featuresMapper.toProductFeaturesUi(productModel.getFeatures());
        PriceUI grandTotal = priceMapper.toPriceUi( productModel.getGrandTotal() );

        // Arguments are positional and must follow the ProductUI constructor's parameter order
        // exactly. Many neighbours share a type (runs of booleans, Strings and PriceUI values), so
        // swapping two of them still compiles but silently fills the wrong fields.
        ProductUI productUI = new ProductUI(
            id,
            title,
            brand,
            brandId,
            genericArticle,
            isFreeDeliveryEnabled,
            qty,
            defaultQty,
            stepQty,
            number,
            isSurcharge,
            sale,
            isLanvivexPlusSale,
            moneyBack,
            oneLiterCost,
            price,
            originalPrice,
            isSuitable,
            isDisplayVat,
            isDisabled,
            inStock,
            isDeliverable,
            additionalInfo,
            websiteUrl,
            brandImageUrl,
            imageUrl,
            isSuitableForAllCars,
            isOen,
            priceExclVat,
            isTop,
            warranty,
            isImportantInfo,
            possibleQty,
            isSafeOrder,
            isCompressorWarning,
            profile,
            rolResist,
            wetGrip,
            noiseLevel,
            seasonAlias,
            ean,
            mpn,
            genericArticleId,
            qualityWarranty,
                images,
            hasRoundPhoto,
            vatAnnotation,
            aboutPageLinks,
            surchargeMessage,
            brandChoiceMessage,
            brandChoiceInfo,
            expertChoiceMessage,
            bonus,
            originalBonus,
            minQty,
            moneyBackMessage,
            premiumDelivery,
            deliveryDate,
            fiveInStock,
            hasMirrorArticle,
            isPartProposalEnabled,
            isTyresProposalEnabled,
            priceInfo,
            priceString,
            fullSize,
            review,
            hazard,
            isTyre,
            oneyPlaceholder,
                categoryIds,
                pdfUrls,
            rrp,
                descriptions,
            plusPlanPromo,
            roundPhoto,
            oilCarVolume,
                videoPreview,
                pdfPreview,
                bulletDescription,
                bonusInfo,
                deliveryInfo,
                seller,
                maxQty,
                rrpInfo,
                promotionId,
                rrpId,
                features,
                optionsInfo,
                tagSection,
                grandTotal,
                edd
        );

        return productUI;
    }

    /**
     * Same mapping as mapDescriptions, but declared as List and pre-sized to the input's size,
     * since each element yields exactly one entry. Used for the PDF URLs. Null input returns null.
     */
    public List mapDescriptionList(ArrayList descriptions) {
        if (descriptions == null) {
            return null;
        }
        List result = new ArrayList(descriptions.size());
        Iterator descriptionModel = descriptions.iterator();
        while (descriptionModel.hasNext()) {
            result.add(characteristicsMapper.toProductCharacteristicUi((DescriptionModel) descriptionModel.next()));
        }
        return result;
    }

    /**
     * Copies the array into a new list of the same length, keeping order and the same String
     * references, so later changes to the array do not reach the list. Example: {"12", "7"} gives
     * ["12", "7"], an empty array gives an empty list, and null gives null.
     */
    public List mapStringArray(String[] strArray) {
        if (strArray == null) {
            return null;
        }
        List list = new ArrayList(strArray.length);
        for (String string : strArray) {
            list.add(string);
        }
        return list;
    }
}
