/*
 * An image button that shows a product's cart state and adds the product to the cart on click.
 * updateState picks the background, white-tinted cart icon, enabled flag and content description
 * for out of stock, in cart or available, and binds the click to that product each time. A click
 * does nothing until setActionListener has supplied a listener. Otherwise it opens the cart when
 * the user's cart already holds the product, or adds it through the listener and then notifies the
 * cart helper and posts a CartChanged event.
 */
package de.lanvivex.gmbh.ui.view.button;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import de.lanvivex.core.db.models.ProductItem;
import de.lanvivex.chat.R;
import de.lanvivex.gmbh.ui.activity.MainActivity;

import unnamed.CarsAdapterListener;
import unnamed.CartEvents;
import unnamed.CartHelper;
import unnamed.ClickHandler;
import unnamed.UserSession;
import unnamed.ViewUtils;
import unnamed.go;
import unnamed.hg;
import unnamed.hpp;

/**
 * Button to add a product to the cart
 */

public class BasketButton extends AppCompatImageButton {

    /**
     * Supplied by setActionListener; while null, clicks are ignored.
     */
    private CarsAdapterListener actionListener;

    public BasketButton(Context context) {
        super(context);
        initView();
    }

    public BasketButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BasketButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Starts in the available look until updateState is called.
        setCartIcon(R.drawable.vec_cart);
        ViewUtils.setBackground(this, 2131230940);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Removing the state list animator drops the default pressed elevation change on API
            // 21 and later.
            setStateListAnimator(null);
        }
    }

    /**
     * Returns true only for a product that is both in stock and in the cart; stock is checked
     * first, so an out-of-stock product shows disabled even if it is in the cart.
     */
    public boolean updateState(ProductItem product) {
        boolean isInCart = false;
        if (!product.isInStock()) {
            ViewUtils.setBackground(this, 2131230941);
            setCartIcon(R.drawable.vec_cart);
            setEnabled(false);
            setContentDescription("DISABLED");
        } else if (product.isInCart()) {
            isInCart = true;
            ViewUtils.setBackground(this, R.drawable.ripple_minicart_selected);
            setCartIcon(R.drawable.vec_cart_selected);
            setEnabled(true);
            setContentDescription("ADDED TO CART");
        } else {
            ViewUtils.setBackground(this, 2131230940);
            setCartIcon(R.drawable.vec_cart);
            setEnabled(true);
            setContentDescription("NOT ADDED TO CART");
        }

        // The listener is replaced on every call, so a click always acts on the product passed
        // last; the ClickHandler cast picks that interface for the lambda.
        setOnClickListener((ClickHandler) view -> onBasketClicked(product, view));

        return isInCart;
    }

    private void onBasketClicked(ProductItem product, View view) {
        // Stock and cart membership are checked again at click time against the user's current
        // cart, not the flags used for display.
        if (actionListener != null && product != null && product.isInStock()) {
            if (UserSession.getUser().getCart().contains(product)) {
                ((MainActivity) getContext()).getNavigator().openCart();
            } else {
                actionListener.addToCart(product);
                // Cart change notifications go out only after the listener has added the product.
                CartHelper.notifyCartChanged(getContext());
                hpp.a().d(new CartEvents.CartChanged());
            }
        }
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    private void setCartIcon(int resourceId) {
        Drawable icon = hg.g(go.a(getContext(), resourceId));
        hg.a(icon, Color.WHITE);

        setImageDrawable(icon);
    }

    public void setActionListener(CarsAdapterListener actionListener) {
        this.actionListener = actionListener;
    }
}
