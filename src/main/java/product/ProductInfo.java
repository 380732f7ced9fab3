/*
 * Read-only accessors for a product's display data: article, image and brand URLs, number,
 * delivery date, bonus values, price and price info, hazard, shipping, review, seller, tyre info,
 * additional info and RRP. getPdfUrls returns an untyped List, so the interface does not fix the
 * element type.
 */
package product;

import java.util.List;

import additionalinfo.AdditionalInfo;

import article.Article;

import rrp.RrpInfo;

import productdetails.ReviewUiModel;

import productdetails.Seller;

import productdetails.TyreInfo;

import hazard.Hazard;

import shipping.ShippingUI;

public interface ProductInfo {

    Article getArticle();

    String getProductImgUrl();

    String getNumber();

    String getDeliveryDate();

    String getBonus();

    String getOriginalBonus();

    String getBrandImgUrl();

    String getPrice();

    String getPriceInfo();

    Hazard getHazard();

    ShippingUI getShipping();

    boolean getHasRoundPhoto();

    ReviewUiModel getReview();

    List getPdfUrls();

    TyreInfo getTyreInfo();

    Seller getSeller();

    String getOneyBlock();

    AdditionalInfo getAdditionalInfo();

    RrpInfo getRrp();
}
