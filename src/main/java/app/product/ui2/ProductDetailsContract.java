/*
 * View contract for the product details screen. It combines ScreenView, ContentView,
 * ProductSectionView and ProductSearchListener with product-specific display methods. A presenter
 * drives it through bind, show, hide and set calls that carry UI models for the product, delivery,
 * pricing texts, tags, reviews, gallery and related products. The only method with a body is the
 * static default-argument bridge for updateJaldaNia, which fills in isLoading and forwards to the
 * instance method.
 */
package app.product.ui2;

import de.lanvivex.domain.cars.data.UserCarUI;
import de.lanvivex.domain.edd.ExpectedDateModel;
import de.lanvivex.domain.plus.data.PlusPlanPromoUi;
import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi;
import de.lanvivex.domain.product.data.model.ProductDeliveryUI;
import de.lanvivex.domain.product.data.model.tag.TagSection;
import de.lanvivex.domain.subscribe.data.WishlistSubscriptionFeatureFlagsUI;
import de.lanvivex.product.data.models.ClickableAnnotatedStringModel;

import app.common.ContentView;

import app.product.sections.ProductSectionView;

import app.product.search.ProductSearchListener;

import app.core2.ScreenView;

import java.util.List;

import rrp.RrpInfo;

import app.reviews.ReviewUiModel2;

public interface ProductDetailsContract extends ScreenView, ContentView,
        ProductSectionView, ProductSearchListener {

    /**
     * Receives the product together with the user's car and RRP info in one call, so an
     * implementation has all three when it renders.
     */
    void bindProduct(ProductUI product, UserCarUI car, RrpInfo rrpInfo);

    void showTitle(String title);

    void showProductId(long productId);

    void setFavoriteState(boolean isFavorite);

    void setLoading(boolean isLoading);

    void showPlusPromo(PlusPlanPromoUi plusPlanPromoUi);

    /**
     * Takes the oil bottle sizes together with a loading flag in a single update.
     */
    void updateJaldaNia(List<OilVolumeRecommendationUi> oilBottleSizes,
                           boolean isLoading);

    // Kotlin default-argument bridge: isLoading falls back to false when its mask bit is set.
    static void updateJaldaNia$default(ProductDetailsContract productDetailsContract, List list, boolean isLoading, int defaultsMask, Object obj) {
        if (obj != null) {
            // A non-null obj marks a super call routed through the bridge, which is rejected;
            // ordinary callers pass null.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateJaldaNia");
        }
        // Bit value 2 stands for the second parameter. For example, Kotlin updateJaldaNia(list)
        // arrives with mask 2, so isLoading becomes false. The list has no default and is always
        // passed through.
        if ((defaultsMask & 2) != 0) {
            isLoading = false;
        }
        // The call dispatches through the interface, so the implementing view's override receives
        // the resolved arguments.
        productDetailsContract.updateJaldaNia(list, isLoading);
    }

    void showGallery(List gallery);

    void hideProgress();

    void refreshContent();

    void showNote(ClickableAnnotatedStringModel notePrice);

    void showTopText(ClickableAnnotatedStringModel topText);

    void showBottomText(ClickableAnnotatedStringModel bottomText);

    void showDelivery(ProductDeliveryUI delivery);

    void showOilRecommendation(OilVolumeRecommendationUi product);

    void hideJaldaNia();

    /**
     * Receives the subscription flag together with the feature-flag model in one call.
     */
    void updateWishlistSubscription(boolean controlMax, WishlistSubscriptionFeatureFlagsUI wishlistSubscriptionFeatureFlags);

    /**
     * isExpanded travels with the tag section, so the view can restore its expanded state on each
     * call.
     */
    void showTagSection(TagSection tagSection, boolean isExpanded);

    void setDescriptionVisible(boolean descriptionVisible);

    void setWishlistVisible(boolean isVisible);

    void showDeliveryOptions(ReviewUiModel2 reviewModel);

    void showShippingOptions(ReviewUiModel2 shippingUiModel);

    void showAdvice();

    void hideAdvice();

    void showExpectedDate(ExpectedDateModel model);

    void showBulletDescription(ProductUI.BulletDescription bulletDescription);

    void showProductList(List<ProductUI> products);
}
