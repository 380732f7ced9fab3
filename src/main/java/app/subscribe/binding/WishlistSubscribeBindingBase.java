/*
 * Declares the views and child bindings of the wishlist subscribe layout as final fields assigned
 * once in the constructor. It also holds the mutable view model, which subclasses set through
 * setViewModel. The static bind methods attach a binding to an already inflated view of the
 * fragment_wishlist_subscribe layout and cast the result to this type.
 */
package app.subscribe.binding;

import android.view.View;

import app.subscribe2.SubscribeLayoutIds;

public abstract class WishlistSubscribeBindingBase extends androidx.databinding.ViewDataBinding {

    public final de.lanvivex.ui.component.button.TwoStateButton subscribeButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final app.subscribe.binding.BaseActivateNotificationsBinding activateNotifications;
    public final app.subscribe.binding.WishlistSubscribeCheckboxBindingBase checkboxLayout;
    public final app.subscribe.binding.SubscribeVerifyBinding verifyLayout;
    public final de.lanvivex.ui.component.layout.AutoResizeViewFlipp flipper;
    public final View divider;

    /**
     * The subclass writes this in setViewModel and marks the binding dirty at the same time;
     * assigning the field directly skips that step and schedules no rebind.
     */
    public de.lanvivex.subscribe.ui.wishlist.WishlistSubscribe.WishlistSubscribeViewModel viewModel;

    public WishlistSubscribeBindingBase(Object bindingComponent, View itemView, int dirtyFlagCount
        , de.lanvivex.ui.component.button.TwoStateButton subscribeButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , app.subscribe.binding.BaseActivateNotificationsBinding activateNotifications
        , app.subscribe.binding.WishlistSubscribeCheckboxBindingBase checkboxLayout
        , app.subscribe.binding.SubscribeVerifyBinding verifyLayout
        , de.lanvivex.ui.component.layout.AutoResizeViewFlipp flipper
        , View divider
        ) {
            super(bindingComponent, itemView, dirtyFlagCount);
            this.subscribeButton = subscribeButton;
            this.rootLayout = rootLayout;
            this.activateNotifications = activateNotifications;
            this.checkboxLayout = checkboxLayout;
            this.verifyLayout = verifyLayout;
            this.flipper = flipper;
            this.divider = divider;
    }

    /**
     * Delegates with a null binding component.
     */
    public static WishlistSubscribeBindingBase bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static WishlistSubscribeBindingBase bind(View view, Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to create for the view, and the cast
        // assumes that the binding for that layout extends this type.
        return (WishlistSubscribeBindingBase) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, SubscribeLayoutIds.fragment_wishlist_subscribe);
    }

    public abstract void setViewModel(de.lanvivex.subscribe.ui.wishlist.WishlistSubscribe.WishlistSubscribeViewModel viewModel);

}
