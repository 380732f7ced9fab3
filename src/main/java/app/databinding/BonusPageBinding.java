/*
 * Holds typed references to the views of the bonus page layout and to its view model, and creates
 * itself by inflating that layout. Both inflate overloads end in ViewDataBinding.inflateInternal
 * with the layout id from LayoutResources2, and the three-argument form passes a null component.
 * Writing the view model into the views is left to a subclass through the abstract setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.bonus.tabs.BonusBalanceTabItem;

import de.lanvivex.subscribe.ui.components.pinned.DalvoNiaCardView;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;

public abstract class BonusPageBinding extends ViewDataBinding {
    /**
     * View model returned by getViewModel. Nothing in this class assigns it, so it stays null
     * until a subclass or caller sets it.
     */
    public BonusBalanceTabItem mViewModel;
    // views
    public final Button button;
    public final ConstraintLayout container;
    public final DalvoNiaBinding header;
    public final ImageView icon;
    public final SafeNestedScrollView scrollView;
    public final DalvoNiaCardView pinnedCard;
    public final PreloaderView preloader;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;

    /**
     * Each view argument is stored in the final field of the same name. localFieldCount goes to
     * the base class, which reserves that many observed-field slots.
     */
    public BonusPageBinding(Object _bindingComponent, View root, int localFieldCount
        , Button button
        , ConstraintLayout container
        , DalvoNiaBinding header
        , ImageView icon
        , SafeNestedScrollView scrollView
        , DalvoNiaCardView pinnedCard
        , PreloaderView preloader
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView descriptionText
        ) {
        super(_bindingComponent, root, localFieldCount);
        this.button = button;
        this.container = container;
        this.header = header;
        this.icon = icon;
        this.scrollView = scrollView;
        this.pinnedCard = pinnedCard;
        this.preloader = preloader;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public static BonusPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToRoot follows LayoutInflater rules: when it is true, the inflated tree is added
        // to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static BonusPageBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // The cast holds only if the binding created for this layout id is a BonusPageBinding. Any
        // other binding class fails here with a ClassCastException.
        return (BonusPageBinding) ViewDataBinding.inflateInternal(inflater, app.res.LayoutResources2.layout_bonus_page, root, attachToRoot, component);
    }

    public BonusBalanceTabItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(BonusBalanceTabItem viewModel);
}
