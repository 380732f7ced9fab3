/*
 * Declares the views of the wishlist subscribe checkbox layout (two check boxes, a container and
 * three texts) as final fields assigned once in the constructor. The view model and the link-click
 * callback are mutable fields that subclasses fill through the abstract setters. The parent
 * wishlist binding holds the child as this base type, so it can call those setters without knowing
 * the concrete class.
 */
package app.subscribe.binding;

import android.view.View;

public abstract class WishlistSubscribeCheckboxBindingBase extends androidx.databinding.ViewDataBinding {

    public final android.widget.CheckBox consentCheckBox;
    public final android.widget.CheckBox statusCheckBox;
    public final androidx.constraintlayout.widget.ConstraintLayout checkboxLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView linkText;

    public de.lanvivex.subscribe.ui.wishlist.WishlistSubscribe.WishlistSubscribeViewModel viewModel;
    /**
     * A raw Kotlin no-argument function type, so a Function0 with any result type is accepted.
     */
    public kotlin.jvm.functions.Function0 onLinkClick;

    public WishlistSubscribeCheckboxBindingBase(Object bindingComponent, View itemView, int dirtyFlagCount
        , android.widget.CheckBox consentCheckBox
        , android.widget.CheckBox statusCheckBox
        , androidx.constraintlayout.widget.ConstraintLayout checkboxLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView linkText
        ) {
            super(bindingComponent, itemView, dirtyFlagCount);
            this.consentCheckBox = consentCheckBox;
            this.statusCheckBox = statusCheckBox;
            this.checkboxLayout = checkboxLayout;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.linkText = linkText;
    }

    public abstract void setViewModel(de.lanvivex.subscribe.ui.wishlist.WishlistSubscribe.WishlistSubscribeViewModel viewModel);
    public abstract void setOnLinkClick(kotlin.jvm.functions.Function0 onLinkClick);

}
