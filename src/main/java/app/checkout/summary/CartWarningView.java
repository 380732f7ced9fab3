/*
 * Screen callbacks that show or clear cart warnings, coupon errors, dialogs and text, and that
 * show a product by item id with a visibility flag.
 */
package app.checkout.summary;

import de.lanvivex.domain.commonv7.data.WarningModel;
import de.lanvivex.domain.coupons.data.CouponOfferErrorReasonUI;
import de.lanvivex.domain.product.data.ShortProductUi;

public interface CartWarningView {

    void clearError();

    void showCouponError(CouponOfferErrorReasonUI couponOfferErrorReasonUI);

    void showDialog(String title, String message);

    void showProduct(int itemId, ShortProductUi product, boolean visible);

    void showText(String text);

    void showWarning(WarningModel warning);

    void showWarningDialog(WarningModel warning);
}
