/*
 * Turns stored short product records into UI product objects, either singly or as a list.
 * toShortProductUiList walks the input and calls toShortProductUi for each element.
 * toShortProductUi reads every field of the model and copies plain values straight across. It
 * hands nested parts (prices, annotated strings, review, hazard, round photo, seller, tag section,
 * expected date, PDF entries) to collaborator mappers, then passes everything positionally to the
 * ShortProductUi constructor. Those collaborators are looked up through ServiceLocator once, when
 * the instance is created, so the locator must be able to supply them at that point. A null input
 * returns null at each level.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.core.db.models.ShortProductModel;
import de.lanvivex.domain.edd.ExpectedDateMapper;
import de.lanvivex.domain.edd.ExpectedDateModel;
import de.lanvivex.domain.imageviewer.data.RoundPhotoUI;
import de.lanvivex.domain.imageviewer.mapper.RoundPhotoMapper;
import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.domain.product.data.model.HazardUI;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.data.model.ProductReviewUI;
import de.lanvivex.domain.product.data.model.SellerUi;
import de.lanvivex.domain.product.data.model.tag.TagSection;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.mapper.AnnotatedTypedStringMapper;

import locator.ServiceLocator;

import app.mappers.IdMapper;
import app.mappers.PriceUiMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ShortProductModelToShortProductUiMapperImpl implements ShortProductModelToShortProductUiMapper {

    /**
     * Collaborators resolved from ServiceLocator in field initialisers, so each lookup happens
     * once per mapper instance and the same objects serve every later call.
     */
    public final PriceMapper priceMapper = ServiceLocator.get(PriceMapper.class);
    public final AnnotatedTypedStringMapper annotatedStringMapper = ServiceLocator.get(AnnotatedTypedStringMapper.class);
    public final ProductReviewMapper productReviewMapper = ServiceLocator.get(ProductReviewMapper.class);
    public final HazardMapper hazardMapper = ServiceLocator.get(HazardMapper.class);
    public final RoundPhotoMapper roundPhotoMapper = ServiceLocator.get(RoundPhotoMapper.class);
    public final DescriptionModelToProductCharacteristicsUIMapper characteristicsMapper =
            ServiceLocator.get(DescriptionModelToProductCharacteristicsUIMapper.class);
    public final SellerMapper sellerMapper = ServiceLocator.get(SellerMapper.class);
    public final TagSectionMapper tagSectionMapper = ServiceLocator.get(TagSectionMapper.class);
    /**
     * These two helpers are created directly instead of being fetched from ServiceLocator, so each
     * mapper instance owns its own copies.
     */
    public final PriceUiMapper priceFormatter = new PriceUiMapper();
    public final IdMapper quantityFormatter = new IdMapper();
    public final ExpectedDateMapper expectedDateMapper = ServiceLocator.get(ExpectedDateMapper.class);

    /**
     * Used only for the model's PDF URL list. Every element is cast to DescriptionModel and
     * converted by characteristicsMapper, so an element of another type throws ClassCastException.
     * A null list returns null and an empty list returns an empty list.
     */
    public List toCharacteristicsList(ArrayList list) {
        if (list == null) {
            return null;
        }

        // Presized to the source size because exactly one output entry is added per input element,
        // keeping the original order.
        List list1 = new ArrayList(list.size());
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            de.lanvivex.core.db.models.DescriptionModel descriptionModel = (de.lanvivex.core.db.models.DescriptionModel) iterator.next();
            list1.add(characteristicsMapper.toProductCharacteristicUi(descriptionModel));
        }

        return list1;
    }

    @Override
    public List toShortProductUiList(List shortProductModels) {
        if (shortProductModels == null) {
            return null;
        }

        List list = new ArrayList(shortProductModels.size());
        Iterator iterator = shortProductModels.iterator();
        while (iterator.hasNext()) {
            de.lanvivex.core.db.models.ShortProductModel shortProductModel = (de.lanvivex.core.db.models.ShortProductModel) iterator.next();
            list.add(toShortProductUi(shortProductModel));
        }

        return list;
    }

    @Override
    public ShortProductUi toShortProductUi(ShortProductModel shortProductModel) {
        if (shortProductModel == null) {
            return null;
        }

        // Every local starts at a neutral default but is overwritten below before use, since the
        // model is known to be non-null from here on.
        String price = null;
        boolean isPartProposalEnabled = false;
        boolean isTyresProposalEnabled = false;
        boolean isInStock = false;
        boolean isImportantInfo = false;
        boolean isSafeOrder = false;
        boolean isQualityWarranty = false;
        String oneyPlaceholder = null;
        boolean showCompressorWarning = false;
        boolean isOen = false;
        boolean isTyre = false;
        boolean isLanvivexPlusSale = false;
        int maxQty = 0;
        boolean isFiveInStock = false;
        boolean isFreeDelivery = false;
        TagSection tagSection = null;
        ExpectedDateModel estimateDeliveryDate = null;
        ArrayList categoryIds = null;
        List pdfs = null;
        long id = 0L;
        String title = null;
        String brand = null;
        String brandId = null;
        String genericArticle = null;
        int qty = 0;
        int oldQty = 0;
        int stepQty = 0;
        int minQty = 0;
        String number = null;
        PriceUI price1 = null;
        String brandImageUrl = null;
        String imageUrl = null;
        String possibleQty = null;
        String profile = null;
        String rollResistance = null;
        String wetGripClass = null;
        String season = null;
        String ean = null;
        String mpn = null;
        int genericArticleId = 0;
        AnnotatedStringUI vatInfo = null;
        PriceUI bonus = null;
        PriceUI bonusPrice = null;
        AnnotatedStringUI moneyBackMessage = null;
        AnnotatedStringUI priceInfo = null;
        String fullSize = null;
        ProductReviewUI review = null;
        HazardUI hazard = null;
        boolean isRrp = false;
        String url = null;
        PriceUI basePrice = null;
        PriceUI moneyBack = null;
        boolean isNecessarySurcharge = false;
        RoundPhotoUI roundPhoto = null;
        String passenger = null;
        boolean hasRoundPhoto = false;
        String deliveryTimeInfo = null;
        String noise = null;
        double sale = 0.0d;
        String warranty = null;
        SellerUi seller1 = null;
        String extraProductInfo = null;
        int promotionId = 0;
        int rrpId = 0;
        PriceUI grandTotalPrice = null;

        // The same getPrice() value is used twice: here it becomes a formatted string, and further
        // down priceMapper turns it into a PriceUI, so the UI object carries both forms.
        price = priceFormatter.priceToString(shortProductModel.getPrice());
        isPartProposalEnabled = shortProductModel.isPartProposalEnabled();
        isTyresProposalEnabled = shortProductModel.isTyresProposalEnabled();
        isInStock = shortProductModel.isInStock();
        isImportantInfo = shortProductModel.isImportantInfo();
        isSafeOrder = shortProductModel.isSafeOrder();
        isQualityWarranty = shortProductModel.isQualityWarranty();
        oneyPlaceholder = shortProductModel.getOneyPlaceholder();
        showCompressorWarning = shortProductModel.isCompressorWarning();
        isOen = shortProductModel.isOen();
        isTyre = shortProductModel.isTyre();
        isLanvivexPlusSale = shortProductModel.isLanvivexPlusSale();
        // Max quantity goes through IdMapper.toIdOrDefault instead of a plain read, so the int
        // stored is whatever that method returns for the source value, including its default case.
        maxQty = quantityFormatter.toIdOrDefault(shortProductModel.getMaxQty());
        isFiveInStock = shortProductModel.getFiveInStock();
        isFreeDelivery = shortProductModel.isFreeDelivery();
        tagSection = tagSectionMapper.toTagSectionUi(shortProductModel.getTagSection());
        estimateDeliveryDate = expectedDateMapper.toExpectedDateModel(shortProductModel.getEstimateDeliveryDate());
        // The category id list is copied into a new ArrayList so the UI object does not share the
        // model's list. The copy is shallow, and a null list leaves categoryIds null.
        List list = shortProductModel.getCategoryIds();
        if (list != null) {
            categoryIds = new ArrayList(list);
        }
        // The PDF entries are routed through toCharacteristicsList, so each one becomes a product
        // characteristic UI item and not a raw URL.
        pdfs = toCharacteristicsList(shortProductModel.getPdfUrls());
        id = shortProductModel.getId();
        title = shortProductModel.getTitle();
        brand = shortProductModel.getBrand();
        brandId = shortProductModel.getBrandId();
        genericArticle = shortProductModel.getGenericArticle();
        qty = shortProductModel.getQty();
        // oldQty is filled from the model's default quantity.
        oldQty = shortProductModel.getDefaultQty();
        minQty = shortProductModel.getMinQty();
        stepQty = shortProductModel.getStepQty();
        number = shortProductModel.getNumber();
        price1 = priceMapper.toPriceUi(shortProductModel.getPrice());
        brandImageUrl = shortProductModel.getBrandImageUrl();
        imageUrl = shortProductModel.getImageUrl();
        possibleQty = shortProductModel.getPossibleQty();
        profile = shortProductModel.getProfile();
        // Several fields are renamed on the way: getRolResist feeds rollResistance, getWetGrip
        // feeds wetGripClass and getSeasonAlias feeds season.
        rollResistance = shortProductModel.getRolResist();
        wetGripClass = shortProductModel.getWetGrip();
        season = shortProductModel.getSeasonAlias();
        ean = shortProductModel.getEan();
        mpn = shortProductModel.getMpn();
        genericArticleId = shortProductModel.getGenericArticleId();
        vatInfo = annotatedStringMapper.mapItem(shortProductModel.getVatAnnotation());
        // bonus comes from getBonus and bonusPrice from getOriginalBonus, both converted
        // separately by priceMapper.
        bonus = priceMapper.toPriceUi(shortProductModel.getBonus());
        bonusPrice = priceMapper.toPriceUi(shortProductModel.getOriginalBonus());
        moneyBackMessage = annotatedStringMapper.mapItem(shortProductModel.getMoneyBackMessage());
        priceInfo = annotatedStringMapper.mapItem(shortProductModel.getPriceInfo());
        fullSize = shortProductModel.getFullSize();
        review = productReviewMapper.toProductReviewUi(shortProductModel.getReview());
        hazard = hazardMapper.toHazardUi(shortProductModel.getHazard());
        // A null Boolean from getRrp becomes false, so the UI cannot tell "not set" from an
        // explicit false.
        isRrp = shortProductModel.getRrp() != null ? shortProductModel.getRrp().booleanValue() : false;
        url = shortProductModel.getWebsiteUrl();
        // basePrice is built from getOriginalPrice, separately from price1, which uses the current
        // price.
        basePrice = priceMapper.toPriceUi(shortProductModel.getOriginalPrice());
        moneyBack = priceMapper.toPriceUi(shortProductModel.getMoneyBack());
        isNecessarySurcharge = shortProductModel.isSurcharge();
        roundPhoto = roundPhotoMapper.mapRoundPhoto(shortProductModel.getRoundPhoto());
        passenger = shortProductModel.getPremiumDelivery();
        hasRoundPhoto = shortProductModel.getHasRoundPhoto();
        // deliveryTimeInfo holds the raw getDeliveryDate string. It is distinct from
        // estimateDeliveryDate, which goes through expectedDateMapper.
        deliveryTimeInfo = shortProductModel.getDeliveryDate();
        noise = shortProductModel.getNoiseLevel();
        sale = shortProductModel.getSale();
        warranty = shortProductModel.getWarranty();
        seller1 = sellerMapper.toSellerUi(shortProductModel.getSeller());
        extraProductInfo = shortProductModel.getRrpInfo();
        // A null promotion or RRP id becomes 0. For example, getPromotionId() == null gives
        // promotionId 0, the same as a stored 0.
        promotionId = shortProductModel.getPromotionId() != null ? shortProductModel.getPromotionId().intValue() : 0;
        rrpId = shortProductModel.getRrpId() != null ? shortProductModel.getRrpId().intValue() : 0;
        grandTotalPrice = priceMapper.toPriceUi(shortProductModel.getGrandTotal());

        // Arguments are positional, and their order here differs from the assignment order above
        // (for example qty, oldQty, minQty, stepQty). Swapping two values of the same type, such
        // as minQty and stepQty, would still compile but would silently misassign them, so the
        // order must match ShortProductUi's parameter list exactly.
        return new ShortProductUi(id, title, brand, brandId, genericArticle, qty, oldQty, minQty, stepQty,
                number, price1, isInStock, isFiveInStock, isFreeDelivery, brandImageUrl, imageUrl, isImportantInfo, possibleQty,
                isSafeOrder, showCompressorWarning, profile, rollResistance, wetGripClass, season, ean, mpn, genericArticleId,
                isQualityWarranty, vatInfo, bonus, bonusPrice, moneyBackMessage, isPartProposalEnabled, isTyresProposalEnabled,
                priceInfo, price, fullSize, review, hazard, isTyre, oneyPlaceholder, isRrp, categoryIds, url, basePrice, moneyBack,
                isNecessarySurcharge, roundPhoto, passenger, pdfs, hasRoundPhoto, isOen, deliveryTimeInfo, noise, sale, warranty,
                isLanvivexPlusSale, seller1, maxQty, extraProductInfo, promotionId, rrpId, tagSection, grandTotalPrice, estimateDeliveryDate);
    }
}
