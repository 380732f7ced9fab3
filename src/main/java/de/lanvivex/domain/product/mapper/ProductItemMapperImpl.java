/*
 * Converts database ProductItem records into two UI models: the full ProductUI and the smaller
 * ShortProductUi. It also builds the nested preview, bullet and characteristic types those models
 * carry. Nested values such as prices, annotated strings, reviews, hazards, photos, seller, bonus
 * and delivery info go to mapper objects fetched from ServiceLocator in the constructor, while
 * three formatters are created directly. Each entry point returns null for a null item, reads the
 * fields it needs into locals, then passes them positionally to the UI constructor. mapList
 * applies toProductUi to each element, and instances hold only final references, with no per-call
 * state.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.core.db.models.Description;
import de.lanvivex.core.db.models.ProductItem;
import de.lanvivex.domain.imageviewer.data.RoundPhotoUI;
import de.lanvivex.domain.imageviewer.mapper.ImageMapper;
import de.lanvivex.domain.imageviewer.mapper.RoundPhotoMapper;
import de.lanvivex.domain.plus.data.PlusPlanPromoUi;
import de.lanvivex.domain.plus.mapper.PlusPlanPromoMapper;
import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.domain.product.data.model.BonusInfoUi;
import de.lanvivex.domain.product.data.model.HazardUI;
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.data.model.ProductCharacteristicUI;
import de.lanvivex.domain.product.data.model.ProductReviewUI;
import de.lanvivex.domain.product.data.model.SellerUi;
import de.lanvivex.domain.product.data.model.deliveryinfo.DeliveryInfoUi;
import de.lanvivex.domain.product.mapper.deliveryinfo.DeliveryInfoMapper;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.mapper.AnnotatedTypedStringMapper;

import locator.ServiceLocator;

import app.mappers.ImageUrlMapper;
import app.mappers.PriceUiMapper;
import app.mappers.StringListConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProductItemMapperImpl implements ProductItemMapper {

    /**
     * These mappers are shared by toShortProductUi and toProductUi; priceMapper alone produces
     * every PriceUI value, including price, original price, bonus, original bonus and money back.
     */
    public final PriceMapper priceMapper;
    public final ImageMapper imageMapper;
    public final AnnotatedTypedStringMapper annotatedStringMapper;
    public final ProductReviewMapper productReviewMapper;
    public final HazardMapper hazardMapper;
    public final BonusInfoMapper bonusInfoMapper;
    public final OilVolumeRecommendationMapper oilVolumeRecommendationMapper;
    public final PlusPlanPromoMapper plusPlanPromoMapper;
    public final RoundPhotoMapper roundPhotoMapper;
    public final DeliveryInfoMapper deliveryInfoMapper;

    /**
     * These three are instantiated directly rather than looked up: priceFormatter renders the raw
     * price as text, imageListFormatter picks the small image URL from the image list, and
     * categoryIdMapper converts category ids, all three used only by toProductUi.
     */
    public final PriceUiMapper priceFormatter;
    public final ImageUrlMapper imageListFormatter;
    public final StringListConverter categoryIdMapper;
    /**
     * Declared among the directly created helpers, but obtained from ServiceLocator like the first
     * group.
     */
    public final SellerMapper sellerMapper;

    /**
     * The fields are final, so an instance keeps the objects returned here for its whole life.
     */
    public ProductItemMapperImpl() {
        this.priceMapper = ServiceLocator.get(PriceMapper.class);
        this.imageMapper = ServiceLocator.get(ImageMapper.class);
        this.annotatedStringMapper = ServiceLocator.get(AnnotatedTypedStringMapper.class);
        this.productReviewMapper = ServiceLocator.get(ProductReviewMapper.class);
        this.hazardMapper = ServiceLocator.get(HazardMapper.class);
        this.bonusInfoMapper = ServiceLocator.get(BonusInfoMapper.class);
        this.oilVolumeRecommendationMapper = ServiceLocator.get(OilVolumeRecommendationMapper.class);
        this.plusPlanPromoMapper = ServiceLocator.get(PlusPlanPromoMapper.class);
        this.roundPhotoMapper = ServiceLocator.get(RoundPhotoMapper.class);
        this.deliveryInfoMapper = ServiceLocator.get(DeliveryInfoMapper.class);

        this.priceFormatter = new PriceUiMapper();
        this.imageListFormatter = new ImageUrlMapper();
        this.categoryIdMapper = new StringListConverter();
        this.sellerMapper = ServiceLocator.get(SellerMapper.class);
    }

    @Override
    public ShortProductUi toShortProductUi(ProductItem productItem) {
        // A null item gives null rather than an empty UI object, so callers must handle null.
        if (productItem == null) {
            return null;
        }
        // Category ids use this class's own toStringList here, whereas toProductUi uses
        // categoryIdMapper; a null array stays null. PDF URLs become param/value characteristic
        // entries.
        List<String> categoryIds = toStringList(productItem.getCategoryIds());
        List<ProductCharacteristicUI> pdfUrls = mapCharacteristicList(productItem.getPdfUrls());
        long id = productItem.getId();
        String title = productItem.getTitle();
        String brand = productItem.getBrand();
        String brandId = productItem.getBrandId();
        String genericArticle = productItem.getGenericArticle();
        int qty = productItem.getQty();
        int defaultQty = productItem.getDefaultQty();
        int minQty = productItem.getMinQty();
        int stepQty = productItem.getStepQty();
        String number = productItem.getNumber();
        // Each money amount is converted by a separate toPriceUi call on the same priceMapper, so
        // a change to price formatting affects all of them alike.
        PriceUI price = this.priceMapper.toPriceUi(productItem.getPrice());
        boolean inStock = productItem.isInStock();
        String brandImageUrl = productItem.getBrandImageUrl();
        String imageUrl = productItem.getImageUrl();
        boolean importantInfo = productItem.isImportantInfo();
        String possibleQty = productItem.getPossibleQty();
        boolean safeOrder = productItem.isSafeOrder();
        String profile = productItem.getProfile();
        String rolResist = productItem.getRolResist();
        String wetGrip = productItem.getWetGrip();
        String seasonAlias = productItem.getSeasonAlias();
        String ean = productItem.getEan();
        String mpn = productItem.getMpn();
        int genericArticleId = productItem.getGenericArticleId();
        boolean qualityWarranty = productItem.isQualityWarranty();
        AnnotatedStringUI vatAnnotation = this.annotatedStringMapper.mapItem(productItem.getVatAnnotation());
        PriceUI bonus = this.priceMapper.toPriceUi(productItem.getBonus());
        PriceUI originalBonus = this.priceMapper.toPriceUi(productItem.getOriginalBonus());
        AnnotatedStringUI moneyBackMessage = this.annotatedStringMapper.mapItem(productItem.getMoneyBackMessage());
        AnnotatedStringUI priceInfo = this.annotatedStringMapper.mapItem(productItem.getPriceInfo());
        String fullSize = productItem.getFullSize();
        ProductReviewUI review = this.productReviewMapper.toProductReviewUi(productItem.getReview());
        HazardUI hazard = this.hazardMapper.toHazardUi(productItem.getHazard());
        // getRrp returns a boxed Boolean; null is treated as false so unboxing cannot throw a
        // NullPointerException.
        boolean rrp = productItem.getRrp() != null ? productItem.getRrp().booleanValue() : false;
        String websiteUrl = productItem.getWebsiteUrl();
        PriceUI originalPrice = this.priceMapper.toPriceUi(productItem.getOriginalPrice());
        PriceUI moneyBack = this.priceMapper.toPriceUi(productItem.getMoneyBack());
        boolean surcharge = productItem.isSurcharge();
        RoundPhotoUI roundPhoto = this.roundPhotoMapper.mapRoundPhoto(productItem.getRoundPhoto());
        String premiumDelivery = productItem.getPremiumDelivery();
        boolean hasRoundPhoto = productItem.isHasRoundPhoto();
        String deliveryDate = productItem.getDeliveryDate();
        String noiseLevel = productItem.getNoiseLevel();
        double sale = productItem.getSale();
        String warranty = productItem.getWarranty();
        SellerUi sellerUi = this.sellerMapper.toSellerUi(productItem.getSeller());
        String rrpInfo = productItem.getRrpInfo();
        int promotionId = productItem.getPromotionId();
        int rrpId = productItem.getRrpId();
        // Arguments are positional and must follow the ShortProductUi constructor order exactly.
        // The literal false, null and 0 values fill slots that this mapping does not take from
        // ProductItem. Many neighbouring arguments share a type (boolean, String, PriceUI), so
        // swapping two of them still compiles.
        return new ShortProductUi(id, title, brand, brandId, genericArticle, qty, defaultQty, minQty, stepQty, number, price, inStock, false, false, brandImageUrl, imageUrl, importantInfo, possibleQty, safeOrder, false, profile, rolResist, wetGrip, seasonAlias, ean, mpn, genericArticleId, qualityWarranty, vatAnnotation, bonus, originalBonus, moneyBackMessage, false, false, priceInfo, null, fullSize, review, hazard, false, null, rrp, categoryIds, websiteUrl, originalPrice, moneyBack, surcharge, roundPhoto, premiumDelivery, pdfUrls, hasRoundPhoto, false, deliveryDate, noiseLevel, sale, warranty, false, sellerUi, 0, rrpInfo, promotionId, rrpId, null, null, null);
    }

    /**
     * The bullets are copied into a new ArrayList, so the UI object does not share the model's
     * list. A null list stays null rather than becoming empty.
     */
    public ProductUI.BulletDescription mapBulletDescription(ProductItem.BulletDescription bulletDescription) {
        if (bulletDescription == null) {
            return null;
        }
        ArrayList bulletsCopy = null;
        List<String> bullets = bulletDescription.getBullets();
        if (bullets != null) {
            bulletsCopy = new ArrayList(bullets);
        }
        return new ProductUI.BulletDescription(bulletsCopy, bulletDescription.getText());
    }

    /**
     * Null in gives null out, so both list mappers below can return lists that contain null
     * entries.
     */
    public ProductCharacteristicUI mapCharacteristic(Description description) {
        if (description == null) {
            return null;
        }
        return new ProductCharacteristicUI(description.getParam(), description.getValue());
    }

    /**
     * Returns the concrete ArrayList type that the ProductUI constructor takes for
     * characteristics. Element order is preserved, and null input gives null, not an empty list.
     */
    public ArrayList<ProductCharacteristicUI> mapCharacteristics(ArrayList<Description> descriptions) {
        if (descriptions == null) {
            return null;
        }
        ArrayList characteristics = new ArrayList();
        Iterator it = descriptions.iterator();
        while (it.hasNext()) {
            characteristics.add(mapCharacteristic((Description) it.next()));
        }
        return characteristics;
    }

    /**
     * Does the same as mapCharacteristics but presizes the list and returns it as a List. It is
     * used for pdfUrls in both UI models.
     */
    public List<ProductCharacteristicUI> mapCharacteristicList(ArrayList<Description> descriptions) {
        if (descriptions == null) {
            return null;
        }
        List<ProductCharacteristicUI> characteristics = new ArrayList(descriptions.size());
        Iterator<Description> it = descriptions.iterator();
        while (it.hasNext()) {
            characteristics.add(mapCharacteristic(it.next()));
        }
        return characteristics;
    }

    /**
     * Argument order must match the ProductUI.PdfPreview constructor;
     * ProductModelPdfPreviewMapperImpl builds the same type from ProductModel in the same order.
     */
    public ProductUI.PdfPreview mapPdfPreview(ProductItem.PdfPreview pdfPreview) {
        if (pdfPreview == null) {
            return null;
        }
        return new ProductUI.PdfPreview(pdfPreview.getItemsCount(), pdfPreview.getId(), pdfPreview.getTitle(), pdfPreview.getPreviewUrl(), pdfPreview.getShowCount(), pdfPreview.getUrl());
    }

    /**
     * Copies array elements in order into a new list, keeping null elements; for example {"3","7"}
     * becomes ["3","7"]. A null array gives null, and an empty array gives an empty list.
     */
    public List<String> toStringList(String[] strings) {
        if (strings == null) {
            return null;
        }
        List<String> list = new ArrayList(strings.length);
        for (String value : strings) {
            list.add(value);
        }
        return list;
    }

    /**
     * Same as mapPdfPreview, plus the YouTube id as a trailing seventh argument.
     */
    public ProductUI.VideoPreview mapVideoPreview(ProductItem.VideoPreview videoPreview) {
        if (videoPreview == null) {
            return null;
        }
        return new ProductUI.VideoPreview(videoPreview.getItemsCount(), videoPreview.getId(), videoPreview.getTitle(), videoPreview.getPreviewUrl(), videoPreview.getShowCount(), videoPreview.getUrl(), videoPreview.getYoutubeId());
    }

    @Override
    public List<ProductUI> mapList(final List<? extends ProductItem> productItems) {
        if (productItems == null) {
            return null;
        }
        List<ProductUI> list = new ArrayList(productItems.size());
        for (ProductItem productItem : productItems) {
            list.add(toProductUi(productItem));
        }
        return list;
    }

    @Override
    public ProductUI toProductUi(final ProductItem productItem) {
        // A null item yields null, as in toShortProductUi.
        if (productItem == null) {
            return null;
        }
        // The display string is formatted from the raw database price, separately from the PriceUI
        // built from the same value two lines below.
        String priceToString = this.priceFormatter.priceToString(productItem.getPrice());
        PriceUI moneyBack = this.priceMapper.toPriceUi(productItem.getMoneyBack());
        PriceUI price = this.priceMapper.toPriceUi(productItem.getPrice());
        PriceUI originalPrice = this.priceMapper.toPriceUi(productItem.getOriginalPrice());
        PriceUI priceExclVat = this.priceMapper.toPriceUi(productItem.getPriceExclVat());
        PriceUI oneLiterCost = this.priceMapper.toPriceUi(productItem.getOneLiterCost());
        boolean lanvivexPlusSale = productItem.isLanvivexPlusSale();
        // The small image URL and the full image list both come from getImages, through two
        // different mappers.
        String smallImageUrl = this.imageListFormatter.smallImageUrl(productItem.getImages());
        boolean suitableForAllCars = productItem.isSuitableForAllCars();
        boolean oen = productItem.isOen();
        boolean top = productItem.isTop();
        boolean partProposalEnabled = productItem.isPartProposalEnabled();
        boolean tyresProposalEnabled = productItem.isTyresProposalEnabled();
        boolean tyre = productItem.isTyre();
        String oneyPlaceholder = productItem.getOneyPlaceholder();
        // Unlike toShortProductUi, category ids here go through categoryIdMapper rather than
        // toStringList.
        List<String> categoryIds = this.categoryIdMapper.toList(productItem.getCategoryIds());
        List images = this.imageMapper.mapAll(productItem.getImages());
        List aboutPageLinks = this.annotatedStringMapper.mapAll(productItem.getAboutPageLinks());
        List<ProductCharacteristicUI> pdfUrls = mapCharacteristicList(productItem.getPdfUrls());
        // Characteristics come from the item's description entries and keep the ArrayList type the
        // constructor expects.
        ArrayList<ProductCharacteristicUI> characteristics = mapCharacteristics(productItem.getDescription());
        long id = productItem.getId();
        String title = productItem.getTitle();
        String brand = productItem.getBrand();
        String brandId = productItem.getBrandId();
        String genericArticle = productItem.getGenericArticle();
        boolean freeDeliveryEnabled = productItem.isFreeDeliveryEnabled();
        int qty = productItem.getQty();
        int defaultQty = productItem.getDefaultQty();
        int stepQty = productItem.getStepQty();
        String number = productItem.getNumber();
        boolean surcharge = productItem.isSurcharge();
        double sale = productItem.getSale();
        boolean suitable = productItem.isSuitable();
        boolean displayVat = productItem.isDisplayVat();
        boolean disabled = productItem.isDisabled();
        boolean inStock = productItem.isInStock();
        boolean deliverable = productItem.isDeliverable();
        String additionalInfo = productItem.getAdditionalInfo();
        String websiteUrl = productItem.getWebsiteUrl();
        String brandImageUrl = productItem.getBrandImageUrl();
        String warranty = productItem.getWarranty();
        boolean importantInfo = productItem.isImportantInfo();
        String possibleQty = productItem.getPossibleQty();
        boolean safeOrder = productItem.isSafeOrder();
        String profile = productItem.getProfile();
        String rolResist = productItem.getRolResist();
        String wetGrip = productItem.getWetGrip();
        String noiseLevel = productItem.getNoiseLevel();
        String seasonAlias = productItem.getSeasonAlias();
        String ean = productItem.getEan();
        String mpn = productItem.getMpn();
        int genericArticleId = productItem.getGenericArticleId();
        boolean qualityWarranty = productItem.isQualityWarranty();
        AnnotatedStringUI vatAnnotation = this.annotatedStringMapper.mapItem(productItem.getVatAnnotation());
        AnnotatedStringUI surchargeMessage = this.annotatedStringMapper.mapItem(productItem.getSurchargeMessage());
        AnnotatedStringUI brandChoiceMessage = this.annotatedStringMapper.mapItem(productItem.getBrandChoiceMessage());
        AnnotatedStringUI brandChoiceInfo = this.annotatedStringMapper.mapItem(productItem.getBrandChoiceInfo());
        AnnotatedStringUI expertChoiceMessage = this.annotatedStringMapper.mapItem(productItem.getExpertChoiceMessage());
        PriceUI bonus = this.priceMapper.toPriceUi(productItem.getBonus());
        PriceUI originalBonus = this.priceMapper.toPriceUi(productItem.getOriginalBonus());
        int minQty = productItem.getMinQty();
        AnnotatedStringUI moneyBackMessage = this.annotatedStringMapper.mapItem(productItem.getMoneyBackMessage());
        String premiumDelivery = productItem.getPremiumDelivery();
        String deliveryDate = productItem.getDeliveryDate();
        // These boxed flags, like rrp below, default to false when null, which avoids an unboxing
        // NullPointerException.
        boolean fiveInStock = productItem.getFiveInStock() != null ? productItem.getFiveInStock().booleanValue() : false;
        boolean hasMirrorArticle = productItem.getHasMirrorArticle() != null ? productItem.getHasMirrorArticle().booleanValue() : false;
        AnnotatedStringUI priceInfo = this.annotatedStringMapper.mapItem(productItem.getPriceInfo());
        String fullSize = productItem.getFullSize();
        ProductReviewUI productReviewUi = this.productReviewMapper.toProductReviewUi(productItem.getReview());
        HazardUI hazardUi = this.hazardMapper.toHazardUi(productItem.getHazard());
        boolean rrp = productItem.getRrp() != null ? productItem.getRrp().booleanValue() : false;
        PlusPlanPromoUi plusPlanPromo = this.plusPlanPromoMapper.mapPlusPlanPromo(productItem.getPlusPlanPromo());
        RoundPhotoUI roundPhoto = this.roundPhotoMapper.mapRoundPhoto(productItem.getRoundPhoto());
        OilVolumeRecommendationUi oilVolumeRecommendationUi = this.oilVolumeRecommendationMapper.toOilVolumeRecommendationUi(productItem.getOilCarVolume());
        ProductUI.VideoPreview youtubeManual = mapVideoPreview(productItem.getYoutubeManual());
        ProductItem.PdfPreview clubRalneDex = productItem.getClubRalneDex();
        // The preview is fetched once and mapped only when present; an absent preview stays null
        // in the UI model.
        ProductUI.PdfPreview clubRalneDexPreview = clubRalneDex != null ? mapPdfPreview(clubRalneDex) : null;
        ProductUI.BulletDescription bulletDescription = mapBulletDescription(productItem.getBulletDescription());
        BonusInfoUi bonusInfoUi = this.bonusInfoMapper.toBonusInfoUi(productItem.getBonusInfo());
        DeliveryInfoUi deliveryInfoUi = this.deliveryInfoMapper.toDeliveryInfoUi(productItem.getDeliveryInfo());
        SellerUi sellerUi = this.sellerMapper.toSellerUi(productItem.getSeller());
        String rrpInfo = productItem.getRrpInfo();
        int promotionId = productItem.getPromotionId();
        int rrpId = productItem.getRrpId();
        boolean compressorWarning = productItem.isCompressorWarning();
        boolean hasRoundPhoto = productItem.isHasRoundPhoto();
        // This is a positional call whose argument order must match the ProductUI constructor
        // exactly, starting with id. The trailing 0 and five nulls fill slots not derived from
        // ProductItem. With long runs of booleans and Strings, a misordered argument compiles
        // silently.
        return new ProductUI(id, title, brand, brandId, genericArticle, freeDeliveryEnabled, qty, defaultQty, stepQty, number, surcharge, sale, lanvivexPlusSale, moneyBack, oneLiterCost, price, originalPrice, suitable, displayVat, disabled, inStock, deliverable, additionalInfo, websiteUrl, brandImageUrl, smallImageUrl, suitableForAllCars, oen, priceExclVat, top, warranty, importantInfo, possibleQty, safeOrder, compressorWarning, profile, rolResist, wetGrip, noiseLevel, seasonAlias, ean, mpn, genericArticleId, qualityWarranty, images, hasRoundPhoto, vatAnnotation, aboutPageLinks, surchargeMessage, brandChoiceMessage, brandChoiceInfo, expertChoiceMessage, bonus, originalBonus, minQty, moneyBackMessage, premiumDelivery, deliveryDate, fiveInStock, hasMirrorArticle, partProposalEnabled, tyresProposalEnabled, priceInfo, priceToString, fullSize, productReviewUi, hazardUi, tyre, oneyPlaceholder, categoryIds, pdfUrls, rrp, characteristics, plusPlanPromo, roundPhoto, oilVolumeRecommendationUi, youtubeManual, clubRalneDexPreview, bulletDescription, bonusInfoUi, deliveryInfoUi, sellerUi, 0, rrpInfo, promotionId, rrpId, null, null, null, null, null);
    }
}
