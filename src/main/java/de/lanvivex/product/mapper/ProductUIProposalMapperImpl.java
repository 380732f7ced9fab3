/*
 * Turns a product domain object into the flat view models for proposal article cards: a general
 * one and a tyre variant that adds a season icon, full size, EAN and MPN. Both conversions read
 * the same fields in the same order. Prices go through the price formatter, RRP and stock status
 * through their own mappers, the seller through a mapper taken from the service locator, and the
 * hazard block through toHazardModel. Review stars and comment count come from two private helpers
 * that fall back to 0. The helper mappers are built once per instance and shared by both
 * conversions.
 */
package de.lanvivex.product.mapper;

import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.data.model.HazardUI;
import de.lanvivex.domain.product.data.model.ProductReviewUI;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.product.data.models.HazardUIModel;
import de.lanvivex.product.data.models.RRPUIModel;
import de.lanvivex.product.data.models.SellerUiModel;
import de.lanvivex.product.mapper.common.SellerUiToSellerUiModelMapper;
import de.lanvivex.ui.component.proposal.StockStatus;

import app.product.ui.ProposalArticleUIModel;
import app.product.ui.TyreProposalArticleUIModel;

import java.util.ArrayList;
import java.util.List;

import app.delivery.StockStatusMapper;
import app.delivery.TyreIconMap;

import product.mapper.RrpMapper;

import app.mappers.AnnotatedStringHelper;
import app.mappers.PriceUiMapper;

import locator.ServiceLocator;

public class ProductUIProposalMapperImpl implements ProductUIProposalMapper {

    /**
     * Each helper is created once per mapper instance and reused by every conversion call rather
     * than built per product.
     */
    public final RrpMapper rrpModelMapper = new RrpMapper();
    public final StockStatusMapper stockStatusMapper = new StockStatusMapper();
    public final PriceUiMapper priceFormatter = new PriceUiMapper();
    public final AnnotatedStringHelper annotatedTextFormatter = new AnnotatedStringHelper();
    public final TyreIconMap seasonAliasMapper = new TyreIconMap();
    /**
     * Unlike the other helpers, the seller mapper is looked up from the service locator, and this
     * happens once when the instance is constructed, not on each call.
     */
    public final SellerUiToSellerUiModelMapper sellerMapper = ServiceLocator.get(SellerUiToSellerUiModelMapper.class);

    /**
     * A product without a review reports 0 comments instead of failing on the missing review
     * object.
     */
    private int reviewCommentCount(ProductUI ui) {
        ProductReviewUI r = ui.getReview();
        if (r == null) return 0;
        return r.getCountComments();
    }

    /**
     * Missing review means 0 stars, so the card model always receives a number.
     */
    private int reviewStars(ProductUI ui) {
        ProductReviewUI r = ui.getReview();
        if (r == null) return 0;
        return r.getStars();

    }

    /**
     * Returns null for a null hazard. The image and PDF lists are copied into new ArrayLists, so
     * the model does not share the domain object's lists. A null source list stays null rather
     * than becoming empty.
     */
    public HazardUIModel toHazardModel(HazardUI hazard) {
        if ( hazard == null ) {
            return null;
        }

        List<String> images = null;
        List<String> pdfUrls = null;

        List<String> list = hazard.getImages();
        if ( list != null ) {
            images = new ArrayList<String>( list );
        }
        List<String> list1 = hazard.getPdfUrls();
        if ( list1 != null ) {
            pdfUrls = new ArrayList<String>( list1 );
        }
        String description = hazard.getDescription();
        String title = hazard.getTitle();

        HazardUIModel hazardUIModel = new HazardUIModel( description, images, pdfUrls, title );

        return hazardUIModel;
    }

    /**
     * Returns null for null input. Otherwise it gathers every field into a local and passes them
     * positionally to the model constructor, so the constructor's parameter order must be matched
     * exactly.
     */
    @Override
    public ProposalArticleUIModel toProposal(ProductUI ui) {
        if ( ui == null ) {
            return null;
        }

        String brandImageUrl = ui.getBrandImageUrl();
        String imageUrl = ui.getImageUrl();
        boolean hasRoundPhoto = ui.getHasRoundPhoto();
        String number = ui.getNumber();
        String genericArticle = ui.getGenericArticle();
        int reviewStars = reviewStars( ui );
        int reviewCommentCount = reviewCommentCount( ui );
        String warranty = ui.getWarranty();
        // RRP and stock status are derived from the whole product, not from a single field.
        RRPUIModel startedRrpModel = rrpModelMapper.toRrpUiModel(ui);
        StockStatus stockStatus = stockStatusMapper.getStockStatus(ui);
        boolean freeDeliveryEnabled = ui.getFreeDeliveryEnabled();
        SellerUiModel seller = sellerMapper.mapSellerUi( ui.getSeller() );
        int defaultQty = ui.getDefaultQty();
        // Bonus, original bonus and price become display strings through the price formatter,
        // while the price info annotation is reduced to its text.
        String bonus = priceFormatter.uiToString( ui.getBonus() );
        String originalBonus = priceFormatter.uiToString( ui.getOriginalBonus() );
        String possibleQty  = ui.getPossibleQty();
        String price = priceFormatter.uiToString(ui.getPrice());
        String priceInfo = annotatedTextFormatter.textOf( ui.getPriceInfo() );
        AnnotatedStringUI vatAnnotation = ui.getVatAnnotation();
        String title = ui.getTitle();
        String brand = ui.getBrand();
        AnnotatedStringUI moneyBackMessage = ui.getMoneyBackMessage();
        boolean qualityWarranty = ui.getQualityWarranty();
        boolean safeOrder = ui.getSafeOrder();
        HazardUIModel hazard = toHazardModel( ui.getHazard() );
        String oneyBlock = ui.getOneyBlock();
        boolean importantInfo = ui.getImportantInfo();
        boolean compressorWarning = ui.isCompressorWarning();

        // Many arguments share a type (several Strings and booleans), so swapping two of them
        // would still compile but put values in the wrong fields.
        ProposalArticleUIModel proposalArticleUIModel = new ProposalArticleUIModel( brandImageUrl, imageUrl, hasRoundPhoto, number, genericArticle, title, brand, moneyBackMessage, reviewStars, reviewCommentCount, warranty, qualityWarranty, safeOrder, hazard, startedRrpModel, stockStatus, freeDeliveryEnabled, seller, oneyBlock, defaultQty, bonus, originalBonus, importantInfo, compressorWarning, possibleQty, price, priceInfo, vatAnnotation );

        return proposalArticleUIModel;
    }

    /**
     * Collects the same fields as toProposal, in the same order, plus the tyre-only values. A
     * change to one conversion usually needs the same change in the other.
     */
    @Override
    public TyreProposalArticleUIModel toProposalDetails(ProductUI ui) {
        if ( ui == null ) {
            return null;
        }

        String brandImageUrl = ui.getBrandImageUrl();
        String imageUrl = ui.getImageUrl();
        boolean hasRoundPhoto = ui.getHasRoundPhoto();
        String number = ui.getNumber();
        String genericArticle = ui.getGenericArticle();
        int reviewStars = reviewStars( ui );
        int reviewCommentCount = reviewCommentCount( ui );
        String warranty = ui.getWarranty();
        RRPUIModel startedRrpModel = rrpModelMapper.toRrpUiModel(ui);
        StockStatus stockStatus = stockStatusMapper.getStockStatus(ui);
        boolean freeDeliveryEnabled = ui.getFreeDeliveryEnabled();
        SellerUiModel seller = sellerMapper.mapSellerUi( ui.getSeller() );
        int defaultQty = ui.getDefaultQty();
        String bonus = priceFormatter.uiToString( ui.getBonus() );
        String originalBonus = priceFormatter.uiToString( ui.getOriginalBonus() );
        String possibleQty  = ui.getPossibleQty();
        String price = priceFormatter.uiToString(ui.getPrice());
        String priceInfo = annotatedTextFormatter.textOf( ui.getPriceInfo() );
        AnnotatedStringUI vatAnnotation = ui.getVatAnnotation();
        // The season alias is turned into an icon resource id, held as the boxed Integer that the
        // icon mapper returns.
        Integer seasonAlias = seasonAliasMapper.getIconResource( ui.getSeasonAlias() );
        String title = ui.getTitle();
        String brand = ui.getBrand();
        AnnotatedStringUI moneyBackMessage = ui.getMoneyBackMessage();
        boolean qualityWarranty = ui.getQualityWarranty();
        boolean safeOrder = ui.getSafeOrder();
        HazardUIModel hazard = toHazardModel( ui.getHazard() );
        String oneyBlock = ui.getOneyBlock();
        boolean importantInfo = ui.getImportantInfo();
        boolean compressorWarning = ui.isCompressorWarning();
        String fullSize = ui.getFullSize();
        String ean = ui.getEan();
        String mpn = ui.getMpn();

        // The first 28 arguments follow toProposal's order, and the season icon, full size, EAN
        // and MPN are appended at the end.
        TyreProposalArticleUIModel proposalArticleUIModel = new TyreProposalArticleUIModel( brandImageUrl, imageUrl, hasRoundPhoto, number, genericArticle, title, brand, moneyBackMessage, reviewStars, reviewCommentCount, warranty, qualityWarranty, safeOrder, hazard, startedRrpModel, stockStatus, freeDeliveryEnabled, seller, oneyBlock, defaultQty, bonus, originalBonus, importantInfo, compressorWarning, possibleQty, price, priceInfo, vatAnnotation, seasonAlias, fullSize, ean, mpn );

        return proposalArticleUIModel;
    }
}
