package app.product.search;

import android.os.Bundle;

import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.product.data.models.ClickableAnnotatedStringModel;
import de.lanvivex.ui.component.button.BasketButton;

import app.core2.ScreenView;

/**
 * Screen contract for product search. It also receives the search callbacks through
 * ProductSearchListener.
 */
public interface ProductSearchView extends ScreenView, ProductSearchListener {

    void showProduct(final ShortProductUi product);

    void showLink(final ClickableAnnotatedStringModel link);

    void showAnnotation(final ClickableAnnotatedStringModel annotation);

    void setLoading(final boolean isLoading);

    void clear();

    /**
     * The bundle travels with the product to the opened screen.
     */
    void openProduct(final ShortProductUi product,
                     final Bundle bundle);

    void addToBasket(final ShortProductUi product);

    ShortProductUi getProduct();

    String getSearchQuery();

    void hideKeyboard();

    String getBrand();

    /** A row has no basket listener of its own: its button goes through the row's presenter. */
    default void setBasketListener(BasketButton.Listener listener) {
    }

    /** A row gets no search results; the screen that searched takes them. */
    @Override
    default void onResult(final String query, final Bundle result) {
    }

    void writeReview(final ShortProductUi product);

    Bundle getBundle();

    void navigateTo(final String alias, final Bundle bundle);

    void showProgress(final int message);

    void updateBasketState(final BasketButton.BasketButtonState state);
}
