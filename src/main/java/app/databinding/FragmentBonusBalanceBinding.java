package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;

import de.lanvivex.profile.dialog.bonusbalance.BonusBalanceViewModel.ViewState;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;

/**
 * Holds the views of the bonus balance screen and the ViewState bound to them. A subclass
 * implements setBonusItem and writes to the views.
 */
public abstract class FragmentBonusBalanceBinding extends ViewDataBinding {

    public final TwoStateButton applyButton;

    public final TwoStateButton cancelButton;

    public final ImageView balanceIcon;

    public final ConstraintLayout bonusLayout;

    public final TextView balanceText;

    public final ConstraintLayout contentLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final TextView currencyText;

    public final TextView descriptionText;

    public final LinearLayout detailsLayout;

    public final TextView amountText;

    public final CardView firstCard;

    public final TextView hintText;

    public final AppCompatImageView iconView;

    public final SafeNestedScrollView scrollView;

    public final CardView secondCard;

    public final TextView titleText;

    public final View divider;

    /**
     * Null until a state is supplied through setBonusItem.
     */
    public ViewState bonusItem;

    /**
     * Parameters come in a different order from the field declarations. Subclasses must pass views
     * in this parameter order; the field order does not apply.
     */
    public FragmentBonusBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TwoStateButton applyButton, TwoStateButton cancelButton, ConstraintLayout contentLayout,
        ConstraintLayout bonusLayout, CoordinatorLayout coordinatorLayout, CardView firstCard,
        CardView secondCard, AppCompatImageView iconView, ImageView balanceIcon,
        LinearLayout detailsLayout,
        SafeNestedScrollView scrollView, TextView titleText, TextView balanceText,
        TextView descriptionText, TextView amountText, TextView currencyText, TextView hintText,
        View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.bonusLayout = bonusLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.iconView = iconView;
        this.balanceIcon = balanceIcon;
        this.detailsLayout = detailsLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.balanceText = balanceText;
        this.descriptionText = descriptionText;
        this.amountText = amountText;
        this.currencyText = currencyText;
        this.hintText = hintText;
        this.divider = divider;
    }

    public abstract void setBonusItem(ViewState bonusItem);

    /**
     * Binds an already inflated view without a binding component.
     */
    public static FragmentBonusBalanceBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentBonusBalanceBinding bind(View view, Object component) {
        // Looks the binding up by the fragment_bonus_balance layout id, so the view must come from
        // that layout for the cast to hold.
        return (FragmentBonusBalanceBinding) ViewDataBinding.bind(component, view, LayoutResources2.fragment_bonus_balance);
    }
}
