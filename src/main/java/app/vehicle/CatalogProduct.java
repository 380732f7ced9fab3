/*
 * Declares only getters: a long id, brand and title strings, three boolean flags, and
 * ReviewUiModel2, TyreInfo and SellerInfo values.
 */
package app.vehicle;

import ps0.ReviewUiModel2;
import ps0.TyreInfo;

import app.seller.SellerInfo;

public interface CatalogProduct {
    long getId();

    String getBrand();

    String getTitle();

    ReviewUiModel2 getDetails();

    TyreInfo getCategory();

    boolean isTyre();

    boolean isFavorite();

    boolean isActive();

    SellerInfo getCover();
}
