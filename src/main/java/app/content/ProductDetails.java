package app.content;

import de.lanvivex.shared.data.AnnotatedView;
import de.lanvivex.ui.component.proposal.StockStatus;

import rrp.RrpInfo;
import hazard.Hazard;
import app.seller.SellerInfo;

/**
 * Several flags use get-prefixed getters (getCompressorWarning, getImportantInfo) but still return
 * boolean.
 */
public interface ProductDetails {
    boolean isBestseller();

    String getCategory();

    String getCurrency();

    int getMaxQuantity();

    String getDeliveryInfo();

    boolean isOnSale();

    String getBrand();

    String getBrandImgUrl();

    boolean getCompressorWarning();

    Hazard getHazard();

    boolean getImportantInfo();

    AnnotatedView getMoneyBackMessage();

    String getOneyBlock();

    String getOriginalBonus();

    /**
     * Price and bonus are Strings, so any formatting is done by the implementation.
     */
    String getPrice();

    String getProductImgUrl();

    RrpInfo getRrpDiscount();

    SellerInfo getSeller();

    String getTitle();

    AnnotatedView getVat();

    String getSku();

    StockStatus getStockStatus();

    String getSubtitle();

    String getUrl();

    boolean isEligibleForFreeReturn();

    boolean isSponsored();

    int getReviewCount();
}
