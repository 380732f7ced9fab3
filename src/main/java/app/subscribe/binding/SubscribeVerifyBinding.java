/*
 * Abstract binding for a verify layout, holding a constraint Flow helper, an icon and two text
 * views in final fields the constructor sets once, plus a public, mutable viewModel field.
 * Subclasses must implement setViewModel(), its only abstract method.
 */
package app.subscribe.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;

import de.lanvivex.subscribe.ui.wishlist.WishlistSubscribeViewModel;

public abstract class SubscribeVerifyBinding extends androidx.databinding.ViewDataBinding {

    public final Flow flowLayout;
    public final ImageView iconView;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    /**
     * Starts null; nothing in this class reads or writes it, so filling it is up to subclasses.
     */
    public WishlistSubscribeViewModel viewModel;

    public SubscribeVerifyBinding(Object bindingComponent, View root, int localFieldCount
            , Flow flowLayout
            , ImageView iconView
            , AppCompatTextView primaryText
            , AppCompatTextView secondaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flowLayout = flowLayout;
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setViewModel(WishlistSubscribeViewModel ViewModel);

}
